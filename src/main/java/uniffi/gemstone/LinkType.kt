/*
 * Kinds of external link, mostly named platforms and sites, plus a generic WEBSITE.
 */
package uniffi.gemstone

enum class LinkType {
    
    X,
    DISCORD,
    REDDIT,
    TELEGRAM,
    GIT_HUB,
    YOU_TUBE,
    FACEBOOK,
    WEBSITE,
    COINGECKO,
    OPEN_SEA,
    INSTAGRAM,
    MAGIC_EDEN,
    COIN_MARKET_CAP,
    TIK_TOK;
    companion object
}
