package unnamed

import com.duewallet.app.R

/**
 * The small vector icons a list row can lead with ([VectorImage]): [Check] a granted permission,
 * [Pin]/[Unpin] pinning an asset, [AddCircle] adding it to the wallet, and the other action and status
 * icons. The order is the first commit's (AssetIconKt.iconOf maps by ordinal). [drawable] is the icon drawn.
 */
enum class VectorIcon(@JvmField val drawable: Int) {
    Check(R.drawable.ic_check),
    Paste(R.drawable.ic_content_paste),
    QrScanner(R.drawable.ic_qr_code_scanner),
    Pin(R.drawable.ic_push_pin),
    Unpin(R.drawable.keep_off),
    AddCircle(R.drawable.ic_add_circle_outlined),
    Buy(R.drawable.ic_action_buy),
    Swap(R.drawable.ic_swap_vert),
    Receive(R.drawable.ic_action_receive),
    Add(R.drawable.ic_add),
    Article(R.drawable.ic_article),
    Error(R.drawable.ic_error),
    CheckCircle(R.drawable.ic_check_circle),
    Notifications(R.drawable.ic_notifications),
    NotificationsOutlined(R.drawable.ic_notifications_outlined),
    Warning(R.drawable.ic_warning),
    Bitcoin(R.drawable.ic_currency_bitcoin),
    Close(R.drawable.ic_close),
}
