/*
 * Bundles many small adapters into one class: kind records which role an instance plays, and
 * wrapped holds the object that role works on. Many methods cast wrapped to the type they need and
 * forward to it, covering image-reader calls, Parcel writes, keyset conversion, listener removal
 * and activity-result delivery. Each image the reader acquires is wrapped through wrapImage before
 * being returned. Calling a method that does not match what wrapped holds throws
 * ClassCastException. The ImageConfigBuilder methods keep no state and return this, and the static
 * helpers wrapImage and unpack12BitSamples use no instance.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.brireria.android.data.services.store.database.FiatTransactionsDao;
import com.brireria.android.data.services.store.database.InAppNotificationsDao;
import com.brireria.android.data.services.store.database.NftDao;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.crypto.NoSuchPaddingException;

public final class RecordFactory implements CaptureSettings, ImageConfigBuilder, ResourceHolder, ImageHolder, ResultCallback, DefaultOptions, CloseableSource, ImageReaderProxy {
    /**
     * Set by every constructor; only the byte-only constructor and toString read it.
     */
    public final byte kind;
    /**
     * Holds the target of the instance's role and is cast at each use; the byte-only constructor
     * leaves it null for every flag except 22.
     */
    public Object wrapped;

    public RecordFactory(Object object, byte flag) {
        this.kind = flag;
        this.wrapped = object;
    }

    /**
     * Only the second of the four names is stored; the others are not read.
     */
    public RecordFactory(ComponentName first, ComponentName second, ComponentName third, ComponentName fourth) {
        this.kind = 10;
        this.wrapped = second;
    }

    /**
     * The DAO is null-checked through getClass before it is stored; kinds 5, 14 and 27 mark the
     * three DAO variants.
     */
    public RecordFactory(FiatTransactionsDao dao) {
        this.kind = 5;
        dao.getClass();
        this.wrapped = dao;
    }

    public RecordFactory(InAppNotificationsDao dao) {
        this.kind = 14;
        dao.getClass();
        this.wrapped = dao;
    }

    public RecordFactory(NftDao dao) {
        this.kind = 27;
        dao.getClass();
        this.wrapped = dao;
    }

    public RecordFactory(byte flag) {
        this.kind = flag;
        switch (this.kind) {
            case 22 -> {
                // For flag 22 a new ManagedValuesStore is created. If its s field is false, a() is
                // called and X is set to true, with ComposeLog.error called first when X is
                // already true.
                ManagedValuesStore store = new ManagedValuesStore();
                this.wrapped = store;
                ManagedValuesStore internalStore = (ManagedValuesStore) this.wrapped;
                boolean isEnabledNode = internalStore.s;
                boolean isDestroyed = internalStore.X;

                if (!isEnabledNode) {
                    if (isDestroyed) {
                        ComposeLog.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    internalStore.a();
                    ((ManagedValuesStore) this.wrapped).X = true;
                }
            }
            case 8 -> {
                // Flag 8 sets wrapped to null explicitly; arrow cases do not fall through, so the
                // 22 branch never runs for it.
                this.wrapped = null;
            }
        }
    }

    public static WrappedImageProxy wrapImage(ImageProxy proxy) {
        // A null proxy yields null, which acquireLatestImage and acquireNextImage pass on to their
        // callers.
        if (proxy == null) {
            return null;
        }
        ImageCacheDefaults defaults = ImageCacheDefaults.DEFAULT;
        // The wrapper gets a Size built from the proxy's b() and a() results, plus an
        // ImageInfoProvider backed by a new LruCache built from g0().g() and the DEFAULT settings.
        Size size = new Size(proxy.b(), proxy.a());
        LruCache cache = new LruCache(proxy.g0().g(), null, defaults);
        ImageInfoProvider provider = new ImageInfoProvider(cache);
        return new WrappedImageProxy(proxy, size, provider);
    }

    public Placement offsetPlacement(Placement placement) {
        // FixedPlacement instances come back unchanged; any other placement is wrapped with the
        // negated offset from wrapped, so an offset of 12 gives OffsetPlacement(-12, placement).
        if (placement instanceof FixedPlacement) {
            return placement;
        }
        return new OffsetPlacement(-((OffsetProvider) this.wrapped).offset(), placement);
    }

    public static int unpack12BitSamples(LocalStore store, int startIndex, int Samples, byte[] packedData, int dataLength) {
        int index = 0;
        // The loop stops once Samples values are stored or fewer than three bytes remain before
        // dataLength, so trailing bytes are ignored; the return value is the count written,
        // starting at store.data[startIndex].
        for (int i = 0; index < Samples && i + 3 <= dataLength; i += 3) {
            short const12 = 0xfff;
            // Every 3 bytes hold two 12-bit values; only values below 3329 are kept
            short sampleA = (short) (packedData[i] & 0xFF | ((packedData[i + 1] & 0xFF) << 8) & const12);
            short sampleB = (short) ((packedData[i + 1] & 0xFF) >> 4 | ((packedData[i + 2] & 0xFF) << 4) & const12);

            if (sampleA < 3329) {
                short[] target = (short[]) store.data;
                target[startIndex + index] = sampleA;
                index++;
            }
            // The count is checked against Samples again, since storing sampleA may have filled
            // the last slot.
            if (index < Samples && sampleB < 3329) {
                short[] target = (short[]) store.data;
                target[startIndex + index] = sampleB;
                index++;
            }
        }
        return index;
    }

    @Override
    public ImageProxy acquireLatestImage() {
        ImageReaderWrapper wrapper = (ImageReaderWrapper) this.wrapped;
        ImageProxy rawImg = wrapper.acquireLatestImage();
        return wrapImage(rawImg);
    }

    @Override
    public ImageProxy acquireNextImage() {
        ImageReaderWrapper wrapper = (ImageReaderWrapper) this.wrapped;
        ImageProxy rawImg = wrapper.acquireNextImage();
        return wrapImage(rawImg);
    }

    @Override
    public void clearOnImageAvailableListener() {
        ImageReaderWrapper wrapper = (ImageReaderWrapper) this.wrapped;
        wrapper.clearOnImageAvailableListener();
    }

    @Override
    public void close() {
        ((ImageReaderWrapper) this.wrapped).close();
    }


    @Override
    public int getHeight() {
        return ((ImageReaderWrapper) this.wrapped).getHeight();
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderWrapper) this.wrapped).getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderWrapper) this.wrapped).getMaxImages();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderWrapper) this.wrapped).getWidth();
    }



    @Override
    public Surface getSurface() {
        return ((ImageReaderWrapper) this.wrapped).getSurface();
    }

    /**
     * Each ImageConfigBuilder method here returns this; the options passed in are never stored.
     */
    @Override
    public ImageConfigBuilder identity() {
        return this;
    }

    @Override
    public ImageConfigBuilder withAutoFocus() {
        return this;
    }

    @Override
    public ImageConfigBuilder withCallback(CallbackOption callback) {
        return this;
    }

    @Override
    public ImageConfigBuilder withConfig(ConfigOption config) {
        return this;
    }

    @Override
    public ImageConfigBuilder withDefaults() {
        return this;
    }

    @Override
    public ImageConfigBuilder withFilter(FilterOption filter) {
        // Only a null check; the filter is not kept.
        filter.getClass();
        return this;
    }

    @Override
    public ImageConfigBuilder withFormat(FormatOption format) {
        return this;
    }

    @Override
    public ImageConfigBuilder withListener(CallResult result) {
        result.getClass();
        return this;
    }

    @Override
    public ImageConfigBuilder withMirror() {
        return this;
    }

    @Override
    public ImageConfigBuilder withMode(int flag) {
        // throw null raises NullPointerException, so a flag of 0 is rejected; any other value is
        // accepted and ignored.
        if (flag == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public ImageConfigBuilder withQuality() {
        return this;
    }

    @Override
    public ImageConfigBuilder withRotation() {
        return this;
    }

    @Override
    public ImageConfigBuilder withSpeed() {
        return this;
    }

    @Override
    public ImageConfigBuilder withTransform(TransformOption transform) {
        transform.getClass();
        return this;
    }

    @Override
    public ImageConfigBuilder setPriority(int value) {
        if (value == 0) throw null;
        return this;
    }

    @Override
    public ImageConfigBuilder withOptions(List options) {
        return this;
    }

    @Override
    public void onFailure(Throwable failure) {
        // On failure the image held in wrapped is closed; onSuccess only casts its value to Void.
        ImageProxy proxy = (ImageProxy) this.wrapped;
        proxy.close();
    }

    @Override
    public void onSuccess(Object value) {
        Void void_ = (Void) value;
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        // The listener is wrapped in a ListenerAdapter that also receives this, and the reader is
        // given that adapter instead of the caller's listener.
        ListenerAdapter adapter = new ListenerAdapter(this, listener, (byte) 5);
        ((ImageReaderWrapper) this.wrapped).setOnImageAvailableListener(adapter, executor);
    }

    @Override
    public Object getKey(String alias) throws NoSuchAlgorithmException, NoSuchPaddingException {
        CipherProvider factory = (CipherProvider) this.wrapped;
        // Delegates to the CipherProvider in wrapped, passing the alias and null as the second
        // argument.
        return factory.create(alias, null);
    }

    public Keyset toKeysetProto() throws GeneralSecurityException {
        OptionalFeature primitive = (OptionalFeature) this.wrapped;
        FocusedViewHolder details;

        // A LegacyKeyHandle already carries its details; any other primitive is converted by
        // KeyManagers.INSTANCE.
        if (primitive instanceof LegacyKeyHandle) {
            details = ((LegacyKeyHandle) primitive).details;
        } else {
            details = KeyManagers.INSTANCE.toDetails(primitive);
        }

        BaseEmbedded builder = Keyset.D();
        String key = (String) details.typeUrl;
        // Each write to builder.instance comes after copyOnWrite, and the instance is fetched
        // again after each call; new fields must follow the same pairing. The type URL, the key
        // material and the converted key format are set in that order.
        builder.copyOnWrite();
        Keyset keyset = (Keyset) builder.instance;
        keyset.G(key);

        KeyMaterial material = (KeyMaterial) details.value;
        builder.copyOnWrite();
        Keyset updatedKeyset = (Keyset) builder.instance;
        updatedKeyset.H(material);

        KeyBytes formatHeader = ProtoConverters.toKeyBytes((KeyFormat) details.keyFormat);
        builder.copyOnWrite();
        Keyset finalKeyset = (Keyset) builder.instance;
        finalKeyset.F(formatHeader);

        return (Keyset) builder.build();
    }

    public void refresh() {
        ((FragmentHost) this.wrapped).controller.refresh();
    }

    public void removeListener(ListenerEntry referenceCallback) {
        // Persistent entries are never removed. Other entries are removed while holding the list's
        // own lock, which orders the removal with any code that locks the same list.
        if (referenceCallback.persistent) {
            return;
        }
        ActionSession callIntrospector = (ActionSession) this.wrapped;
        synchronized ((ArrayList) callIntrospector.listeners) {
            ((ArrayList) callIntrospector.listeners).remove(referenceCallback);
        }
    }

    public void writeByte2(byte bits) {
        ((Parcel) this.wrapped).writeByte(bits);
    }

    public void writeFloat2(float f) {
        ((Parcel) this.wrapped).writeFloat(f);
    }

    public void writeCompactLong(long sparseValue) {
        // Writes one flag byte for the unit type: 0 for type 0, 1 for 1L << 32 and 2 for 2L << 32.
        // The float value follows only when the type is not 0, so a type-0 value writes the flag
        // alone.
        long handleBits = TextUnitBits.typeOf(sparseValue);
        byte flag = 0;

        if (TextUnitTypes.isSame(handleBits, 0L)) {
            flag = 0;
        } else if (TextUnitTypes.isSame(handleBits, 4294967296L)) {
            flag = 1;
        } else if (TextUnitTypes.isSame(handleBits, 8589934592L)) {
            flag = 2;
        }

        this.writeByte2(flag);
        long updatedBits = TextUnitBits.typeOf(sparseValue);
        if (!TextUnitTypes.isSame(updatedBits, 0L)) {
            this.writeFloat2(TextUnitBits.value(sparseValue));
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult res = (ActivityResult) result;
        IterableHolder manager = (IterableHolder) this.wrapped;
        // Takes the most recently launched request with pollLast; an empty queue gives null, which
        // only logs a warning.
        PendingResult pending = (PendingResult) manager.launchedFragments.pollLast();

        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }

        String resultWho = pending.who;
        int requestCode = pending.requestCode;
        // The result is routed by the stored who string. If no fragment is found, only a warning
        // is logged; otherwise the state's t receives the request code and the result's e and s
        // fields.
        FragmentState state = manager.fragmentStore.findFragmentByWho(resultWho);

        if (state == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + resultWho);
        } else {
            state.t(requestCode, res.e, res.s);
        }
    }

    @Override
    public FunctionDescriptor build() {
        // The wrapped object is returned cast to EmptyPlan; any other type throws
        // ClassCastException.
        return (EmptyPlan) this.wrapped;
    }

    @Override
    public FlowSource apply(Object value) {
        // Maps the value with the ValueMapper in wrapped and passes the result to FlowUtils.wrap.
        return FlowUtils.wrap(((ValueMapper) this.wrapped).mapValue(value));
    }

    @Override
    public String toString() {
        // Only kind 20 has a custom form: the registry, then ": ", then the key set of the map
        // read from its values under PROPERTIES[0]. Other kinds use Object's default.
        switch (this.kind) {
            case 20: {
                PropertyRegistry state = (PropertyRegistry) this.wrapped;
                return state + ": " + ((Map) DelegateValues.getValue(state.values, PropertyRegistry.PROPERTIES[0])).keySet();
            }
            default:
                return super.toString();
        }
    }
}
