/*
 * Holds prompt settings, listener and holder references, and lazily created LiveValue fields that
 * observers read. setIntValue and setBoolValue create their LiveValue on first use and publish
 * through postValue, which picks the direct or posted path by thread. updateStatusFlags derives
 * statusFlags from the config's authenticators, enabledFlagR and whether dv0Holder is present. It
 * must be called again after any of those change for statusFlags to follow.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public class ObservableSettings extends Task {
    public byte buf_index_truncated = 0;
    public boolean isActive = true;
    public int delay = 0;

    public PromptConfig config;
    public MenuItemKeys rw6Client;
    public PromptListener ve0Primary;
    public PromptListener ve0Secondary;
    public CallbackHolder pe0Holder;
    public CryptoHolder dv0Holder;
    public SignalProvider jd1Holder;
    public String titleText;

    public LiveValue firstData;
    public LiveValue secondData;
    public LiveValue thirdData;
    public LiveValue fourthData;
    public LiveValue flagData;
    public LiveValue boolData;
    public LiveValue intData;
    public LiveValue loadingData;
    public LiveValue extraData;
    public Executor executor;

    public boolean enabledFlagL;
    public boolean enabledFlagM;
    public boolean enabledFlagN;
    public boolean enabledFlagO;
    public boolean enabledFlagP;
    public boolean enabledFlagQ;
    public boolean enabledFlagR;

    public int statusFlags;

    /**
     * On the main thread the value is set at once, so it is visible before this returns; any other
     * thread goes through postValue instead.
     */
    public static void postValue(LiveValue liveData, Object value) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public final void setIntValue(int value) {
        LiveValue liveData = this.intData;
        // Created on the first write, so intData stays null until setIntValue is first called.
        if (liveData == null) {
            liveData = new LiveValue();
            this.intData = liveData;
        }
        postValue(liveData, value);
    }

    public final void setBoolValue(boolean value) {
        LiveValue liveData = this.flagData;
        if (liveData == null) {
            liveData = new LiveValue();
            this.flagData = liveData;
        }
        postValue(liveData, value);
    }

    public final void updateStatusFlags() {
        PromptConfig configObj = this.config;
        CryptoHolder holder = this.dv0Holder;
        boolean enabled = this.enabledFlagR;

        int computedFlags = 0;
        if (configObj != null) {
            int base = configObj.authenticators;
            // Bit 0x10000 is cleared from the authenticators unless enabledFlagR is set; for
            // example 0x10000 with the flag false becomes 0 and takes the fallback below.
            if ((base & 0x10000) == 0x10000 && !enabled) {
                base &= ~0x10000;
            }
            // A zero result falls back to 15 when dv0Holder is present and 255 when it is not; a
            // null config leaves statusFlags at 0.
            if (base == 0) {
                computedFlags = holder != null ? 15 : 255;
            } else {
                computedFlags = base;
            }
        }
        this.statusFlags = computedFlags;
    }
}
