/*
 * Routes a dialog button click to one of four actions, chosen by kind. Two constructors hold their
 * target weakly, so a collected view model or controller turns the click into a no-op, while the
 * DialogOwner constructor holds a strong reference and fixes kind at 4. The which argument of
 * onClick is ignored, so the action depends only on kind.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class DialogClickHandler : DialogInterface.OnClickListener {

    /**
     * The kind passed in must suit the constructor's target type, because onClick casts target by
     * kind and a mismatch throws ClassCastException.
     */
    val kind : Byte
    val target : Any
    constructor(target: DialogViewModel, kind: Byte) {
        this.target = WeakReference(target)
        this.kind = kind
    }

    constructor(target: DialogController, kind: Byte) {
        this.target = WeakReference(target)
        this.kind = kind
    }

    constructor(target: DialogOwner) {
        this.target = target
        this.kind = 4
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.kind.toInt()) {
            0 -> {
                // Kinds 0 and 1 differ only in the value passed to handleDialogResult, which runs
                // in a coroutine on the view model's scope, after onClick has returned.
                val realObj = (target as WeakReference<DialogViewModel>).get()
                if (realObj != null) {
                    realObj.viewModelScope.launch {
                        realObj.handleDialogResult(0)
                    }
                }
            }
            1 -> {
                val realObj = (target as WeakReference<DialogViewModel>).get()
                if (realObj != null) {
                    realObj.viewModelScope.launch {
                        realObj.handleDialogResult(1)
                    }
                }
            }
            2 -> {
                val realObj = (target as WeakReference<DialogController>)
                if (realObj.get() != null) {
                    val xxx = realObj.get()!!
                    // Creates the controller's observable value on first use and stores it back,
                    // so later clicks post to the same instance.
                    val value = xxx.observableValue ?: ObservableValue().apply {
                        xxx.observableValue = this
                    }
                    DialogController.postValue(value, true)
                }
            }
            // Kind 3 sets the controller's boolean to true directly, without any coroutine.
            3 -> {
                val realObj = (target as WeakReference<DialogController>)
                if (realObj.get() != null) {
                    (realObj.get()!!).setBoolValue(true)
                }
            }
            else -> {
                (target as DialogOwner).dialogController.setBoolValue(true)
            }
        }
    }
}
