/* Stands in for gemstone's GemRecipientSession.onPayment: a scanned or opened payment code fills the
 * recipient step (RecipientViewModel's payment argument, the recipient field's scan). The session is a
 * value: the one handed in comes back with the payment, its address and its memo. */
#include "svc.h"

EXPORT RustBuffer uniffi_gemstone_fn_method_gemrecipientsession_on_payment(RustBuffer ptr, RustBuffer payment, RustCallStatus *st) {
    V *s = dec("@GemRecipientSession;", ptr, st), *p = dec("@GemPaymentRecipient;", payment, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *r = vget(p, "recipient");
    vset(s, "payment", p);
    vset(s, "address", vs(str_or(vgs(r, "address"), "")));
    /* the payment's recipient replaces the one typed before, with its memo (none: no memo) */
    vset(s, "memo", vs(str_or(vgs(r, "memo"), "")));
    RET(enc("@GemRecipientSession;", s, st));
}
