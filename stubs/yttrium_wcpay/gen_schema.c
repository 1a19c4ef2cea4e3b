/* Part of the stand-in for the native `yttrium` library, generated once (the script is not kept): the wire layout of every uniffi/yttrium_wcpay record and enum, read from the Kotlin FfiConverters.
 * R fields | E constants (tag = index + 1) | D variants(fields); types: see runtime.h */
const char *const SCHEMA[] = {
"GetPaymentRequestError=D OptionNotFound(v1:s)|PaymentNotFound(v1:s)|InvalidAccount(v1:s)|NoConnection(v1:s)|RequestTimeout(v1:s)|ConnectionFailed(v1:s)|RateLimited(v1:s)|Http(v1:s)|FetchException(v1:s)|InternalException(v1:s)",
"GetPaymentStatusError=D PaymentNotFound(v1:s)|NoConnection(v1:s)|RequestTimeout(v1:s)|ConnectionFailed(v1:s)|RateLimited(v1:s)|Http(v1:s)",
"MerchantInfo=R name:s iconUrl:?s",
"PayAmount=R unit:s value:s display:@AmountDisplay;",
"PayError=D NoConnection(v1:s)|RequestTimeout(v1:s)|ConnectionFailed(v1:s)|RateLimited(v1:s)|Http(v1:s)|Api(v1:s)|Timeout()",
0};
