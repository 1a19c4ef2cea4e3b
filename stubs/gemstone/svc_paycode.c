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

/* Stands in for gemstone's paymentErrorText: how a payment that could not be prepared is told. The
 * payment network not answering is the offline error (the stand-in never reaches it); a payment in a
 * final state tells its status; a link with nothing this wallet can pay with is not supported; an
 * invalid request tells its reason. */
EXPORT RustBuffer uniffi_gemstone_fn_func_payment_error_text(RustBuffer error, RustCallStatus *st) {
    V *e = dec("@GemPaymentError;", error, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *text;
    if (vis(e, "Network")) text = venum("GemErrorText", "NetworkOffline", NULL);
    else if (vis(e, "Status")) text = venum("GemErrorText", "Payment", "status", vget(e, "status"), NULL);
    else if (vis(e, "NoPaymentOptions")) text = venum("GemErrorText", "NotSupported", NULL);
    else text = venum("GemErrorText", "Message", "text", vs(str_or(vgs(e, "reason"), "")), NULL);
    RET(enc("@GemErrorText;", text, st));
}
