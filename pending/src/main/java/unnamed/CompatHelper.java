/*
 * Gathers unrelated helpers behind one class whose byte field type selects the toString behaviour.
 * They cover OkHttp protocol-list encoding, camera use-case classification and retry decisions, a
 * list-based saver for ContainerRecord, input-content commits, display bounds, notification
 * reading and equality by equals. The static helpers don't depend on any instance: encodeProtocols
 * builds on protocolNames, and shouldRetry builds on isActiveResumeSupported.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.duewallet.app.R;

import java.io.EOFException;

import okhttp3.Protocol;
import okio.Buffer;
import java.util.ArrayList;
import java.util.List;

public class CompatHelper implements ViewTagKey, ContentCommitHandler, DisplayBoundsProvider, NotificationDataReader, StateSaver, EquivalencePolicy {
    /**
     * Shared instance with type 23, which toString handles in its default branch.
     */
    public static final CompatHelper INSTANCE = new CompatHelper((byte)23);
    public final byte type;

    public CompatHelper(Object ignored, byte type) {
        this.type = type;
    }

    public CompatHelper(byte type) {
        this.type = type;
    }

@Override
public int getViewTreeNavigationOwnerId() { return R.id.view_tree_navigation_event_dispatcher_owner;}

    /**
     * Keeps the protocol order and drops only HTTP_1_0 before mapping each protocol to its name
     * string.
     */
    public static ArrayList<String> protocolNames(List<Protocol> protocols) {
        List<Protocol> filtered = new ArrayList<>();
        for (Protocol p : protocols) {
            if (p != Protocol.HTTP_1_0) filtered.add(p);
        }
        ArrayList<String> names = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(filtered, 10));
        for (Protocol p : filtered) names.add(p.toString());
        return names;
    }

    /**
     * Writes each name as a one-byte length followed by its UTF-8 bytes: for example, [HTTP_1_0,
     * HTTP_2] gives 2, 'h', '2'.
     */
    public static byte[] encodeProtocols(List<Protocol> protocols) throws EOFException {
        Buffer buffer = new Buffer();
        for (String name : protocolNames(protocols)) {
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray(buffer.size());
    }

    @Override
    public String toString() {
        // Types 11 and 21 render as a CreationExtras.Key with the hash in base 16 and the
        // qualified name of KnaProvider or Application. Any other type uses Object's form.
        switch (this.type) {
            case 11: {
                return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + TypeHelper.factory.kotlinClass(KnaProvider.class).getQualifiedName() + ">";
            }
            case 21: {
                return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + TypeHelper.factory.kotlinClass(Application.class).getQualifiedName() + ">";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Checks run in order, so a use case that matches several types gets the first match; anything
     * unmatched is UNDEFINED.
     */
    public static UseCaseType toUseCaseType(UseCase useCase) {
        if (useCase instanceof ActionTarget) return UseCaseType.PREVIEW;
        if (useCase instanceof ImageCaptureUseCase) return UseCaseType.IMAGE_CAPTURE;
        if (useCase instanceof ImageAnalysisUseCase) return UseCaseType.IMAGE_ANALYSIS;
        if (PointMath.isVideoCapture(useCase)) return UseCaseType.VIDEO_CAPTURE;
        if (useCase instanceof StreamSharingUseCase) return UseCaseType.STREAM_SHARING;
        return UseCaseType.UNDEFINED;
    }

    public static boolean isActiveResumeSupported(int cameraError, boolean cameraOpen) {
        if (!cameraOpen) return false;
        int api = Build.VERSION.SDK_INT;
        // True only on API 29 to 32, with the camera open and error code 1, 2 or 6.
        return api >= 29 && api < 33 && (cameraError == 1 || cameraError == 2 || cameraError == 6);
    }

    public static boolean shouldRetry(int cameraError, int initAttempts,
                                      long elapsedMs, boolean isLastLens,
                                      boolean cameraOpen,
                                      TimeoutDuration activeResumeState) {
        boolean isActive = isActiveResumeSupported(cameraError, cameraOpen);
        if (isActive) Log.d("CXCP", "shouldRetry: Active resume mode is activated");
        // The base timeout depends on active-resume mode. A non-null activeResumeState replaces it
        // with its raw value when TimeoutDuration.compare puts the base at or above that value.
        long duration = !isActive ? ResumeTimeouts.standard : ResumeTimeouts.activeResume;
        long effectiveTimeout = (activeResumeState != null && TimeoutDuration.compare(duration, activeResumeState.rawValue) >= 0)
                ? activeResumeState.rawValue : duration;
        // Once the effective timeout has passed, no error code is retried.
        if (TimeoutDuration.compare(elapsedMs, effectiveTimeout) > 0) return false;

        // Per error code: 0, 8 and 11 retry only on the first attempt, and so does 1 below API 29.
        // Codes 2 and 4 to 7 always retry, and so does 1 from API 29. Code 3 retries unless it is
        // the last lens past its first attempt. Codes 10, 12, 13 and any other code, such as 9,
        // never retry, and the other codes are also logged.
        switch (cameraError) {
            case 0:
                return initAttempts <= 1;
            case 1:
                if (Build.VERSION.SDK_INT < 29) return initAttempts <= 1;
                return true;
            case 2:
                return true;
            case 3:
                return !isLastLens || initAttempts <= 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return true;
            case 8:
                return initAttempts <= 1;
            case 10:
                return false;
            case 11:
                return initAttempts <= 1;
            case 12:
            case 13:
                return false;
            default:
                Log.e("CXCP", "Unexpected CameraError: " + CameraStatus.lastError);
                return false;
        }
    }

@Override
public Object encode(SaverContext context, Object value) {
    ContainerRecord t = (ContainerRecord)value;
    long c = t.start;
    int offsetDefault = PackedOffsets.defaultValue;
    int c_high = (int)(c >> 32), c_low = (int)c;
    long d_ = t.end;
    int d_high = (int)(d_ >> 32), d_low = (int)d_;
    return ListFactory.listOf(new Object[]{t.id, t.title, t.subtitle, c_high, c_low, d_high, d_low, t.timestamp});
}
@Override
public Object decode(Object value) {
    List<?> cards = (List<?>)value;
    int b0 = (Integer)cards.get(0);
    String s1 = (String)cards.get(1);
    String s2 = (String)cards.get(2);
    int r1h = (Integer)cards.get(3);
    long r1 = ListComposables.pack(r1h, (Integer)cards.get(4));
    int r2h = (Integer)cards.get(5);
    long r2 = ListComposables.pack(r2h, (Integer)cards.get(6));
    long s3 = (Long)cards.get(7);
    return new ContainerRecord(b0, s1, s2, r1, r2, s3, false, 64);
}

@Override
public boolean commitContent(MultiTypeWrapper info, int flags, Bundle opts) {
    // Flag bit 1 asks for read permission on the content first; if that throws, the commit fails.
    // Otherwise the content info is put into a copy of opts, so the caller's bundle stays
    // untouched.
    if ((flags & 1) != 0) {
        try {
            ((InputContentInfo)((CompletionHandler)info.content).value).requestPermission();
        } catch (Exception e) {
            e.toString();
            return false;
        }
        InputContentInfo uriInfo = (InputContentInfo)((CompletionHandler)info.content).value;
        Bundle ourOpts = opts == null ? new Bundle() : new Bundle(opts);
        ourOpts.putParcelable("EXTRA_INPUT_CONTENT_INFO", uriInfo);
        opts = ourOpts;
    }
    new ClipData(
        ((InputContentInfo)((CompletionHandler)info.content).value).getDescription(),
        new ClipData.Item(((InputContentInfo)((CompletionHandler)info.content).value).getContentUri()));
    ((InputContentInfo)((CompletionHandler)info.content).value).getDescription();
    ((InputContentInfo)((CompletionHandler)info.content).value).getLinkUri();
    if (opts == null) opts = Bundle.EMPTY;
    return false;
}

    public void getDisplayBounds(View v, Rect out) {
        // The bounds cover the whole display, taken from the view's resources at origin 0,0, no
        // matter where the view sits.
        DisplayMetrics dm = v.getResources().getDisplayMetrics();
        out.set(0, 0, dm.widthPixels, dm.heightPixels);
    }

@Override public boolean areEqual(StateEntry p, StateEntry q) {
    return p.equals(q);
}

@Override public Object readNotification(NotificationSource parcel) {
    // Returns null when the data bundle has no notification_data intent.
    Bundle dataBundle = (Bundle) parcel.getData();
    Intent intentData = dataBundle.getParcelable("notification_data");
    return intentData != null ? new NotificationData(intentData) : null;
}

    public void onUpdate(ViewGroupHolder v, int oldWidth, int newWidth) {}
}
