/*
 * Copies a repeating-request option set into a session configuration. applyTo first takes the
 * template type, callbacks, options, tags and items from any stored CaptureSettings. It then
 * resolves the template through a CaptureOptionsReader, adds the config gathered by visiting every
 * option, and wraps up to two capture callbacks. Finally it lays the still-capture options and the
 * extra option over the session's options. The session's options are replaced partway through, so
 * every insert after that point lands in the fresh MutableOptions copy.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CaptureRequestConfigurer {
    /**
     * Shared instance; the class has no fields, so callers sharing it share no state.
     */
    public static final CaptureRequestConfigurer INSTANCE = new CaptureRequestConfigurer();

    public void applyTo(OptionConfig repeatingRequestOptions, ActionSession sessionConfig) {
        // Null when no CaptureSettings was stored, which sends the method down the template -1
        // branch with empty session options.
        CaptureSettings outputConfig = (CaptureSettings) repeatingRequestOptions.retrieveOrDefault(SlotValue.CAPTURE_SETTINGS, null);
        ImmutableOptions sessionParams = ImmutableOptions.EMPTY;
        sessionParams.getClass();
        Option optionKey = CaptureSettings.OPTION_KEY;
        HashSet emptyItems = new HashSet<>();
        MutableOptions emptyOptions = MutableOptions.create();
        ArrayList emptyCallbacks = new ArrayList<>();
        Tags emptyTags = MutableTags.create();
        ArrayList itemList = new ArrayList<>(emptyItems);
        ImmutableOptions defaultOptions = ImmutableOptions.copyOf(emptyOptions);
        ArrayList callbackList = new ArrayList<>(emptyCallbacks);
        Tags defaultTags = Tags.EMPTY;
        ArrayMap tagMap = new ArrayMap<>();
        ArrayMap sourceMap = emptyTags.map;
        for (String key : (Set<String>) sourceMap.keySet()) {
            tagMap.put(key, sourceMap.get(key));
        }
        Tags tagsCopy = new Tags(tagMap);
        // Default settings are built here but the result is not used
        new CaptureSettings(itemList, defaultOptions, -1, callbackList, tagsCopy);
        int templateType;
        if (outputConfig != null) {
            templateType = outputConfig.templateType;
            sessionConfig.addAllCallbacks(outputConfig.callbacks);
            sessionParams = outputConfig.options;
            // sessionConfig must already hold MutableTags and a HashSet of items, or these casts
            // throw ClassCastException; the HashSet keeps each item once even if the settings list
            // it twice.
            Tags outputTags = outputConfig.tagBundle;
            ((MutableTags) sessionConfig.tags).map.putAll((Map) outputTags.map);
            Iterable iterable = Collections.unmodifiableList(outputConfig.items);
            iterable.getClass();
            for (CaptureItem item : (Iterable<CaptureItem>) iterable) {
                ((HashSet) sessionConfig.items).add(item);
            }
        } else {
            templateType = -1;
        }
        // Must run before the inserts below, which cast options to MutableOptions; with no
        // CaptureSettings the copy starts from ImmutableOptions.EMPTY.
        sessionConfig.options = MutableOptions.from(sessionParams);
        CaptureOptionsReader optionsReader = new CaptureOptionsReader(repeatingRequestOptions, (byte) 14);
        // The template read from CaptureSettings, or -1, is passed to getTemplate, and its result
        // becomes the session template.
        sessionConfig.templateType = optionsReader.getTemplate(templateType);
        CallbackCollector collector = new CallbackCollector((byte) 2);
        repeatingRequestOptions.visit(new CallbackVisitor(collector, repeatingRequestOptions, (byte) 0));
        ImmutableOptions sessionParams2 = ImmutableOptions.copyOf(collector.values);
        sessionConfig.addConfig(new MultiTypeHolder(sessionParams2, (byte) 14));
        CameraCaptureSession.CaptureCallback primaryCallback = CaptureOptionsReader.primaryCaptureCallback(optionsReader);
        if (primaryCallback != null) {
            sessionConfig.addCallback(new CaptureCallbackAdapter(primaryCallback));
        }
        CameraCaptureSession.CaptureCallback secondaryCallback = CaptureOptionsReader.secondaryCaptureCallback(optionsReader);
        if (secondaryCallback != null) {
            sessionConfig.addCallback(new CaptureCallbackAdapter(secondaryCallback));
        }
        for (Option option : (Set<Option>) repeatingRequestOptions.listOptions()) {
            // Only options whose id begins with this prefix are copied, and an option whose stored
            // value is null is skipped.
            if (StringUtils.startsWith(option.id, "camera2.stillCapture.option.", false)) {
                Object valueA = repeatingRequestOptions.retrieve(option);
                if (valueA != null) {
                    ((MutableOptions) sessionConfig.options).insert(option, valueA);
                }
            }
        }
        Option extraOption = CaptureOptionsReader.EXTRA_OPTION;
        if (repeatingRequestOptions.containsOption(extraOption)) {
            Object value = repeatingRequestOptions.retrieve(extraOption);
            // An extra option that is present but holds null throws NullPointerException here
            // instead of being inserted.
            value.getClass();
            ((MutableOptions) sessionConfig.options).insert(extraOption, value);
        }
    }
}
