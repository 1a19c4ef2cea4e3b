/*
 * Enumerates thirty-one device locales, where script or regional variants such as PT_BR, ZH_HANS
 * and ZH_HANT get their own constants.
 */
package uniffi.gemstone

enum class DeviceLocale {
    AR,
    BN,
    CS,
    DA,
    DE,
    EN,
    ES,
    FA,
    FIL,
    FR,
    HA,
    HE,
    HI,
    ID,
    IT,
    JA,
    KO,
    MS,
    NL,
    PL,
    PT_BR,
    RO,
    RU,
    SW,
    TH,
    TR,
    UK,
    UR,
    VI,
    ZH_HANS,
    ZH_HANT;
    companion object
}
