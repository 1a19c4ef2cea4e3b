/*
 * Turns the row descriptions from the gemstone bindings (GemListRow and the types around it) into
 * Android display models. rowResult is the main dispatcher: it tests which subtype a row is and
 * builds a matching RowResult, most often a ListRowResult that wraps a ListItemModel. linkRow,
 * latencyRow, toRowIcon, toneColor and menuItem build the pieces that several row kinds share.
 * Text is localised through the given Context and PromptMapper, numbers go through
 * AmountFormatter, and dates use the system default zone and locale read at call time. rowItem
 * wraps rowResult for callers that need only a plain list item. No state is kept between calls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.duewallet.app.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import uniffi.gemstone.BlockExplorerLink;
import uniffi.gemstone.GemAssetIcon;
import uniffi.gemstone.GemAssetRate;
import uniffi.gemstone.GemAvatar;
import uniffi.gemstone.GemConnectionRow;
import uniffi.gemstone.GemCopy;
import uniffi.gemstone.GemDurationPart;
import uniffi.gemstone.GemFormattedNumber;
import uniffi.gemstone.GemInfoTopic;
import uniffi.gemstone.GemLatencyStatus;
import uniffi.gemstone.GemListFieldValue;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemListRowIcon;
import uniffi.gemstone.GemListRowTitle;
import uniffi.gemstone.GemLocalizedText;
import uniffi.gemstone.GemNoticeKind;
import uniffi.gemstone.GemRowAction;
import uniffi.gemstone.GemRowMenuItem;
import uniffi.gemstone.GemSocialLink;
import uniffi.gemstone.GemValueTone;

/**
 * Declared abstract and has only static members, so callers use it without creating an instance.
 */
public abstract class ListRowMapper {

    /**
     * Maps a settings-style icon enum to an ImageSource. NONE gives null rather than an empty
     * image, so callers that pass the result on, such as linkRow and the Toggle branch, must allow
     * a row with no icon.
     */
    public static final ImageSource toRowIcon(GemListRowIcon icon) {
        switch (icon) {
            case NONE:
                return null;
            // APP_LOGO uses the launcher foreground drawable, not one of the settings_ drawables.
            case APP_LOGO:
                return new DrawableSpec(R.drawable.ic_gem_foreground);
            case WALLETS:
                return new DrawableSpec(R.drawable.settings_wallets);
            case SECURITY:
                return new DrawableSpec(R.drawable.settings_security);
            case NOTIFICATIONS:
                return new DrawableSpec(R.drawable.settings_notifications);
            case PRICE_ALERTS:
                return new DrawableSpec(R.drawable.settings_pricealert);
            case PREFERENCES:
                return new DrawableSpec(R.drawable.settings_preferences);
            case WALLET_CONNECT:
                return new DrawableSpec(R.drawable.settings_wc);
            case SUPPORT:
                return new DrawableSpec(R.drawable.settings_support);
            // REWARDS uses the same settings_wallets drawable as WALLETS, so changing that
            // drawable changes both rows.
            case REWARDS:
                return new DrawableSpec(R.drawable.settings_wallets);
            case ABOUT_US:
                return new DrawableSpec(R.drawable.settings_about_us);
            case DEVELOPER:
                return new DrawableSpec(R.drawable.settings_developer);
            case CURRENCY:
                return new DrawableSpec(R.drawable.settings_currency);
            case LANGUAGE:
                return new DrawableSpec(R.drawable.settings_language);
            case APPEARANCE:
                return new DrawableSpec(R.drawable.settings_appearance);
            case NETWORKS:
                return new DrawableSpec(R.drawable.settings_networks);
            case CONTACTS:
                return new DrawableSpec(R.drawable.settings_contacts);
            case PERPETUALS:
                return new DrawableSpec(R.drawable.settings_perpetuals);
            // The three action icons are vector images built from VectorIcon entries instead of
            // drawable resources, each created with a null second argument and 6 as the third.
            case PIN:
                return new VectorImage(VectorIcon.Pin, null, 6);
            case UNPIN:
                return new VectorImage(VectorIcon.Unpin, null, 6);
            case ADD_TO_WALLET:
                return new VectorImage(VectorIcon.AddCircle, null, 6);
            // An enum value added later with no case here reaches Unreachable.throwNoBranch(); the
            // return after it only satisfies the compiler.
            default:
                Unreachable.throwNoBranch();
                return null;
        }
    }

    /**
     * Builds a list item for a connection: the title goes in the first slot, the host in the sixth
     * and the image in the fourteenth, and every other slot is null.
     */
    public static final ListItemModel connectionRow(GemConnectionRow row) {
        // getClass() is used only as a null check: a null row throws NullPointerException here,
        // before any getter runs.
        row.getClass();
        String title = row.getTitle();
        String host = row.getHost();
        String iconUrl = row.getIconUrl();
        // With an icon URL the image is a URL image that keeps the initial as a fallback; without
        // one, only the initial is drawn. For example, a null URL and initial "A" give
        // InitialsImage("A").
        ImageSource image = iconUrl != null ? new UrlInitialsImage(iconUrl, row.getInitial()) : new InitialsImage(row.getInitial());
        return new ListItemModel(title, null, null, null, null, host, null, null, null, null, null, null, null, image, null, 196542);
    }

    /**
     * Shared builder for rows that show a title, a subtitle value in the seventh slot and an
     * optional leading icon. It serves Link, Url and Picker rows. Unlike the other builders it
     * does no null checks of its own, and an icon of NONE leaves the image slot null.
     */
    public static final ListItemModel linkRow(Context context, GemListRowTitle title, String subtitle, GemListRowIcon icon) {
        return new ListItemModel(PromptMapper.title(title, context), null, null, null, null, null, subtitle, null, null, null, null, null, null, toRowIcon(icon), null, 196094);
    }

    /**
     * Builds a row that shows a latency measurement as a tag beside the title, with extra (the
     * host, when called from rowResult) in the sixth slot.
     */
    public static final ListItemModel latencyRow(GemLatencyStatus status, Context context, String title, String extra) {
        status.getClass();
        context.getClass();
        title.getClass();
        String tag;
        // Loading shows an empty tag; the progress indicator chosen further down is what the user
        // sees while waiting.
        if (status instanceof GemLatencyStatus.Loading) {
            tag = "";
        } else if (status instanceof GemLatencyStatus.Error) {
            // Error shows the generic localised error word as the tag, not a detailed message.
            tag = context.getString(R.string.errors_error);
            tag.getClass();
        } else {
            // Only Loading, Error and Result are handled. A new status subtype reaches
            // Unreachable.throwNoBranch() instead of being shown blank.
            if (!(status instanceof GemLatencyStatus.Result)) {
                Unreachable.throwNoBranch();
                return null;
            }
            // Result formats the measured latency into the common_latency_in_ms string after a
            // cast to long. For example, a latency value of 42 becomes the string resource with
            // argument 42L.
            tag = context.getString(R.string.common_latency_in_ms, Long.valueOf((long) ((GemLatencyStatus.Result) status).getLatency().getValue()));
            tag.getClass();
        }
        // The tag colour comes from the status's own tone, so it follows whatever tone the binding
        // gives each status and is not picked here.
        TextStyle tagStyle = ToneMapper.textTone(status.tone());
        TagType tagType;
        // Loading is matched here by equality with its singleton instead of by instanceof as
        // above. Both checks must keep agreeing, or a Loading status would get a text tag but no
        // progress type.
        if (status.equals(GemLatencyStatus.Loading.INSTANCE)) {
            tagType = TagType.Progress;
        } else {
            // Error and Result both show a plain tag with no indicator. Any other status reaches
            // throwNoBranch, as in the first chain.
            if (!status.equals(GemLatencyStatus.Error.INSTANCE) && !(status instanceof GemLatencyStatus.Result)) {
                Unreachable.throwNoBranch();
                return null;
            }
            tagType = TagType.None;
        }
        return new ListItemModel(title, null, tag, tagStyle, tagType, extra, null, null, null, null, null, null, null, null, null, 261894);
    }

    /**
     * Convenience form of rowResult for callers that want only a ListItemModel. Any result that is
     * not a ListRowResult, such as a notice, rate pair or avatar, yields null, so callers must
     * handle null for those row kinds.
     */
    public static final ListItemModel rowItem(GemListRow row, Context context) {
        row.getClass();
        context.getClass();
        RowResult result = rowResult(row, context);
        ListRowResult listRow;
        // The cast is checked with instanceof first, so a non-list result never throws
        // ClassCastException here; it falls through to null.
        if (result instanceof ListRowResult) {
            listRow = (ListRowResult) result;
        } else {
            listRow = null;
        }
        if (listRow != null) {
            return listRow.model;
        }
        return null;
    }

    /**
     * Chooses the colour for a value. PLAIN is muted to the Secondary style instead of being
     * passed to ToneMapper, while the four other tones go through ToneMapper.textTone unchanged.
     */
    public static final TextStyle toneColor(GemValueTone tone) {
        switch (tone) {
            case PLAIN:
                return TextStyle.Secondary;
            case NEUTRAL:
            case POSITIVE:
            case WARNING:
            case NEGATIVE:
                return ToneMapper.textTone(tone);
            default:
                Unreachable.throwNoBranch();
                return null;
        }
    }

    /**
     * Turns one row menu entry into a display menu item. Copy uses the fixed localised "copy"
     * label with the value to copy, and Open uses the entry's own localised title with its URL.
     */
    public static final MenuItemResult menuItem(GemRowMenuItem item, Context context) {
        if (item instanceof GemRowMenuItem.Copy) {
            // requireNonNull throws at once if getString ever gives null, so a null label never
            // reaches CopyMenuItem.
            return new CopyMenuItem(Objects.requireNonNull(context.getString(R.string.common_copy)), ((GemRowMenuItem.Copy) item).getCopy().getValue());
        }
        if (item instanceof GemRowMenuItem.Open) {
            GemRowMenuItem.Open open;
            return new OpenMenuItem(PromptMapper.text((open = (GemRowMenuItem.Open) item).getTitle(), context), open.getUrl());
        }
        // A menu item type with no branch reaches throwNoBranch. Since every menu loop in
        // rowResult calls this method, an unknown item affects the whole row, not only that entry.
        Unreachable.throwNoBranch();
        return null;
    }

    /**
     * This maps each GemListRow subtype to its RowResult. Types are tested in turn with
     * instanceof, and an unrecognised row reaches Unreachable.throwNoBranch().
     */
    public static final RowResult rowResult(GemListRow row, Context context) {
        // Fails early with NullPointerException on a null row or context, before any branch reads
        // them.
        row.getClass();
        context.getClass();
        if (row instanceof GemListRow.Latency) {
            GemListRow.Latency latency = (GemListRow.Latency) row;
            // The title is the localised title joined with the row's suffix by TextJoiner, and the
            // host is passed as latencyRow's extra text.
            ListItemModel model = latencyRow(latency.getStatus(), context, TextJoiner.join(PromptMapper.title(latency.getTitle(), context), latency.getTitleSuffix()), latency.getHost());
            return new ListRowResult(model, null, null, null, null, 62);
        }
        // Notices return a NoticeResult, not a ListItemModel. A null message is passed on as null
        // text.
        boolean isNotice = row instanceof GemListRow.Notice;
        // These two nulls are the shared "absent" values for optional text and info topics in the
        // branches below.
        String noText = null;
        InfoSource noTopic = null;
        if (isNotice) {
            GemListRow.Notice notice = (GemListRow.Notice) row;
            String title = PromptMapper.title(notice.getTitle(), context);
            GemLocalizedText message = notice.getMessage();
            String text = message != null ? PromptMapper.text(message, context) : noText;
            GemNoticeKind kind = notice.getKind();
            return new NoticeResult(title, text, kind);
        }
        if (row instanceof GemListRow.Text) {
            GemListRow.Text textRow = (GemListRow.Text) row;
            String title = PromptMapper.title(textRow.getTitle(), context);
            String value = textRow.getValue();
            ListItemModel model = new ListItemModel(title, null, null, null, null, null,
                    value, null, null, null, null, null, null, null, null,
                    261630);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        // Provider rows get a dedicated ProviderResult that carries the contract alongside the
        // name row, so rowItem returns null for them.
        if (row instanceof GemListRow.Provider) {
            GemListRow.Provider provider = (GemListRow.Provider) row;
            String title = PromptMapper.title(provider.getTitle(), context);
            String name = provider.getName();
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, name, null, null, null, null, null, null, null, null, 261630);
            String contract = provider.getContract();
            return new ProviderResult(model, contract);
        }
        if (row instanceof GemListRow.Amount) {
            GemListRow.Amount amount = (GemListRow.Amount) row;
            String title = PromptMapper.title(amount.getTitle(), context);
            // The amount's own tone picks the value colour through toneColor, so a PLAIN amount
            // shows in Secondary style.
            String value = AmountFormatter.formatAmount(amount.getAmount());
            TextStyle tone = toneColor(amount.getAmount().getTone());
            GemInfoTopic info = amount.getInfo();
            // An info topic is attached only when the row has one; otherwise the last model slot
            // stays null and no info affordance is built.
            InfoSource topic = info != null ? InfoTopicMapper.toTopic(info) : noTopic;
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, value, tone, null, null, null, null, null, null, topic, 129534);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Rate) {
            GemListRow.Rate rate = (GemListRow.Rate) row;
            GemAssetRate inverse = rate.getInverse();
            // With an inverse rate the row becomes a RateResult carrying both directions; without
            // one it falls to the single-value list row below.
            if (inverse != null) {
                String title = PromptMapper.title(rate.getTitle(), context);
                Locale locale = Locale.getDefault();
                locale.getClass();
                GemAssetRate assetRate = rate.getRate();
                assetRate.getClass();
                // Each rate value is formatted with the default locale and then wrapped by the
                // rate's own text(), so units and ordering come from the binding. Both directions
                // read Locale.getDefault() separately at call time.
                String rateText = assetRate.text(AmountFormatter.formatAmount(assetRate.getValue(), locale));
                Locale locale2 = Locale.getDefault();
                locale2.getClass();
                String inverseText = inverse.text(AmountFormatter.formatAmount(inverse.getValue(), locale2));
                RatePair pair = new RatePair(rateText, inverseText);
                return new RateResult(title, pair);
            }
            String title = PromptMapper.title(rate.getTitle(), context);
            Locale locale = Locale.getDefault();
            locale.getClass();
            GemAssetRate assetRate = rate.getRate();
            assetRate.getClass();
            String rateText = assetRate.text(AmountFormatter.formatAmount(assetRate.getValue(), locale));
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, rateText, null, null, null, null, null, null, null, null, 261630);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Action) {
            GemListRow.Action action = (GemListRow.Action) row;
            String title = PromptMapper.title(action.getTitle(), context);
            // The title is drawn Faded when the action has an info topic and Body otherwise, so
            // the style follows whether info is present, not what the value is.
            TextStyle tone = action.getInfo() == null ? TextStyle.Body : TextStyle.Faded;
            GemFormattedNumber value = action.getValue();
            // A missing value leaves the value slot null, so the row shows only its title.
            String text = value != null ? AmountFormatter.formatAmount(value) : null;
            GemInfoTopic info = action.getInfo();
            InfoSource topic = info != null ? InfoTopicMapper.toTopic(info) : noTopic;
            ListItemModel model = new ListItemModel(title, tone, null, null, null, null, text, null, null, null, null, null, null, null, topic, 130556);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Quote) {
            GemListRow.Quote quote = (GemListRow.Quote) row;
            String title = PromptMapper.title(quote.getTitle(), context);
            GemFormattedNumber value = quote.getValue();
            String valueText = value != null ? AmountFormatter.formatAmount(value) : null;
            GemFormattedNumber change = quote.getChange();
            String changeText = change != null ? AmountFormatter.formatAmount(change) : noText;
            GemFormattedNumber change2 = quote.getChange();
            TextStyle textTone;
            GemValueTone tone;
            TextStyle changeTone;
            // The change colour falls back to Secondary when there is no change or the change has
            // no tone. For example, a null change gives a null change text and Secondary style.
            if (change2 != null && (tone = change2.getTone()) != null) {
                textTone = ToneMapper.textTone(tone);
            } else {
                textTone = TextStyle.Secondary;
            }
            changeTone = textTone;
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, valueText, null, null, null, changeText, changeTone, null, null, null, 237054);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Ranked) {
            GemListRow.Ranked ranked = (GemListRow.Ranked) row;
            String title = PromptMapper.title(ranked.getTitle(), context);
            // The optional tag is placed in the third slot, where latencyRow puts its status tag,
            // and the formatted amount is placed in the value slot.
            String value = AmountFormatter.formatAmount(ranked.getAmount());
            String tag = ranked.getTag();
            ListItemModel model = new ListItemModel(title, null, tag, null, null, null, value, null, null, null, null, null, null, null, null, 261622);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.AllTime) {
            GemListRow.AllTime time = (GemListRow.AllTime) row;
            String title = PromptMapper.title(time.getTitle(), context);
            DateFormatter formatter = DayMapper.formatter(context);
            long date = time.getDate();
            ZoneId id = ZoneId.systemDefault();
            id.getClass();
            Locale locale = Locale.getDefault();
            locale.getClass();
            String dateText;
            // A date of 0 shows an empty date label instead of being formatted as the epoch
            // instant.
            if (date == 0L) {
                dateText = "";
            } else {
                // The stored value is read as epoch milliseconds and turned into a calendar date
                // in the system zone, so the same instant can show as a different day on devices
                // in other zones.
                LocalDate localDate = Instant.ofEpochMilli(date).atZone(id).toLocalDate();
                localDate.getClass();
                // The day label (for example a relative-day bucket) comes from the formatter's
                // boundaries for that day, and formatDayLabel combines it with the date and
                // locale.
                dateText = formatter.formatDayLabel(formatter.boundaries.label(DayMapper.toGemDay(localDate)), localDate, locale);
            }
            String value = AmountFormatter.formatAmount(time.getValue());
            String amount = AmountFormatter.formatAmount(time.getChange());
            // The change amount is coloured by its own tone straight through ToneMapper, bypassing
            // toneColor, so PLAIN is not muted to Secondary here.
            TextStyle tone = ToneMapper.textTone(time.getChange().getTone());
            ListItemModel model = new ListItemModel(title, null, null, null, null, dateText, value, null, amount, tone, null, null, null, null, null, 255422);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Duration) {
            GemListRow.Duration duration = (GemListRow.Duration) row;
            String title = PromptMapper.title(duration.getTitle(), context);
            String value;
            // Estimated durations use the locale-aware estimate format; exact ones use
            // DurationFormatter.format, which takes no locale.
            if (duration.getEstimate()) {
                List<GemDurationPart> parts = duration.getParts();
                Locale locale = Locale.getDefault();
                locale.getClass();
                value = DurationFormatter.formatEstimate(parts, locale);
            } else {
                value = DurationFormatter.format(duration.getParts());
            }
            GemInfoTopic info = duration.getInfo();
            InfoSource topic = info != null ? InfoTopicMapper.toTopic(info) : noTopic;
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, value, null, null, null, null, null, null, null, topic, 130558);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Label) {
            GemListRow.Label label = (GemListRow.Label) row;
            String title = PromptMapper.title(label.getTitle(), context);
            String text = PromptMapper.text(label.getText(), context);
            TextStyle tone = toneColor(label.getTone());
            // The progress flag only switches the tag type between Progress and None; the text and
            // colour stay the same.
            TagType progress = label.getProgress() ? TagType.Progress : TagType.None;
            GemInfoTopic info = label.getInfo();
            InfoSource topic = info != null ? InfoTopicMapper.toTopic(info) : noTopic;
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, text, tone, null, null, null, null, progress, null, topic, 96766);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Date) {
            GemListRow.Date date = (GemListRow.Date) row;
            String title = PromptMapper.title(date.getTitle(), context);
            DateFormatter formatter = DayMapper.formatter(context);
            long value = date.getDate();
            ZoneId id = ZoneId.systemDefault();
            id.getClass();
            Locale locale = Locale.getDefault();
            locale.getClass();
            // The timestamp is formatted relative to now in the system zone and locale, unlike
            // AllTime, which formats a day label.
            String text = formatter.formatRelative(value, id, locale);
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, text, null, null, null, null, null, null, null, null, 261630);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Network) {
            GemListRow.Network network = (GemListRow.Network) row;
            // The chain identifier string is parsed into a Chain for the icon; the network name is
            // passed through unchanged.
            Chain icon = ChainKt.parseChain(network.getChain());
            String name = network.getName();
            return new NetworkResult(icon, name);
        }
        if (row instanceof GemListRow.App) {
            GemListRow.App app = (GemListRow.App) row;
            String title = PromptMapper.title(app.getTitle(), context);
            String name = app.getName();
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, name, null, null, null, null, null, null, null, null, 261630);
            String iconUrl = app.getIconUrl();
            // The app icon has no initials fallback (null second argument), and a missing URL
            // leaves no image at all.
            UrlInitialsImage image = iconUrl != null ? new UrlInitialsImage(iconUrl, null) : null;
            Iterable<GemRowMenuItem> menu = app.getMenu();
            // collectionSizeOrDefault gives the real size when menu is a Collection and 10
            // otherwise; it only presizes the list, and every entry is still added by the loop.
            int size = CollectionsKt.collectionSizeOrDefault(menu, 10);
            ArrayList<MenuItemResult> items = new ArrayList<>(size);
            // Menu entries keep their input order, and each goes through menuItem, so any unknown
            // entry type stops the mapping of the whole row.
            for (GemRowMenuItem item : menu) {
                items.add(menuItem(item, context));
            }
            return new ListRowResult(model, null, image, items, null, 38);
        }
        if (row instanceof GemListRow.Wallet) {
            GemListRow.Wallet wallet = (GemListRow.Wallet) row;
            String title = PromptMapper.title(wallet.getTitle(), context);
            String name = wallet.getWallet().getName();
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, name, null, null, null, null, null, null, null, null, 261630);
            // The wallet image is built by ToneMapper from the wallet itself, not from a URL on
            // the row.
            ImageSource image = ToneMapper.walletImage(wallet.getWallet());
            Iterable<GemRowMenuItem> menu = wallet.getMenu();
            int size = CollectionsKt.collectionSizeOrDefault(menu, 10);
            ArrayList<MenuItemResult> items = new ArrayList<>(size);
            for (GemRowMenuItem item : menu) {
                items.add(menuItem(item, context));
            }
            return new ListRowResult(model, null, image, items, null, 38);
        }
        if (row instanceof GemListRow.Memo) {
            GemListRow.Memo memo = (GemListRow.Memo) row;
            String title = PromptMapper.title(memo.getTitle(), context);
            String value = memo.getValue();
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, value, null, null, null, null, null, null, null, null, 261630);
            Iterable<GemRowMenuItem> menu = memo.getMenu();
            int size = CollectionsKt.collectionSizeOrDefault(menu, 10);
            ArrayList<MenuItemResult> items = new ArrayList<>(size);
            for (GemRowMenuItem item : menu) {
                items.add(menuItem(item, context));
            }
            return new ListRowResult(model, null, null, items, null, 46);
        }
        if (row instanceof GemListRow.Link) {
            GemListRow.Link link = (GemListRow.Link) row;
            // Link and Url rows share linkRow. Only Url passes its URL in the result's second
            // slot, which is where Identifier, Field address and Explorer rows put their link.
            ListItemModel model = linkRow(context, link.getTitle(), link.getValue(), link.getIcon());
            return new ListRowResult(model, null, null, null, null, 58);
        }
        if (row instanceof GemListRow.Url) {
            GemListRow.Url url = (GemListRow.Url) row;
            ListItemModel model = linkRow(context, url.getTitle(), url.getValue(), url.getIcon());
            String url2 = url.getUrl();
            return new ListRowResult(model, url2, null, null, null, 60);
        }
        if (row instanceof GemListRow.Lines) {
            GemListRow.Lines lines = (GemListRow.Lines) row;
            String title = PromptMapper.title(lines.getTitle(), context);
            // Only the first two lines are shown: the first goes in the value slot and the second
            // in the ninth slot. Extra lines are dropped, and missing ones leave null.
            GemLocalizedText first = (GemLocalizedText) CollectionsKt.firstOrNull(lines.getLines());
            String firstText = first != null ? PromptMapper.text(first, context) : null;
            GemLocalizedText second = (GemLocalizedText) CollectionsKt.getOrNull(lines.getLines(), 1);
            String secondText = second != null ? PromptMapper.text(second, context) : null;
            GemInfoTopic info = lines.getInfo();
            InfoSource topic = info != null ? InfoTopicMapper.toTopic(info) : noTopic;
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, firstText, null, secondText, null, null, null, null, null, topic, 128510);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Identifier) {
            GemListRow.Identifier identifier = (GemListRow.Identifier) row;
            String title = PromptMapper.title(identifier.getTitle(), context);
            // The row shows the copy's display text, while the value passed on for copying is the
            // raw address, so the two can differ.
            String display = identifier.getCopy().getDisplay();
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, display, null, null, null, null, null, null, null, null, 261630);
            BlockExplorerLink explorer = identifier.getExplorer();
            // Without an explorer the link slot is null; with one, its link is passed on.
            String link2 = explorer != null ? explorer.getLink() : noText;
            Iterable<GemRowMenuItem> menu = identifier.getMenu();
            int size = CollectionsKt.collectionSizeOrDefault(menu, 10);
            ArrayList<MenuItemResult> items = new ArrayList<>(size);
            for (GemRowMenuItem item : menu) {
                items.add(menuItem(item, context));
            }
            String copyValue = identifier.getAddress();
            return new ListRowResult(model, link2, null, items, copyValue, 12);
        }
        if (row instanceof GemListRow.Field) {
            GemListRow.Field field = (GemListRow.Field) row;
            GemListFieldValue value = field.getValue();
            // Field titles are localised text (PromptMapper.text), not title enums as in most
            // other branches.
            String title = PromptMapper.text(field.getTitle(), context);
            if (value instanceof GemListFieldValue.Text) {
                String text = ((GemListFieldValue.Text) value).getText();
                ListItemModel model = new ListItemModel(title, null, null, null, null, null, text, null, null, null, null, null, null, null, null, 261630);
                return new ListRowResult(model, null, null, null, null, 62);
            }
            if (value instanceof GemListFieldValue.Date) {
                DateFormatter formatter = DayMapper.formatter(context);
                long date = ((GemListFieldValue.Date) value).getDate();
                ZoneId id = ZoneId.systemDefault();
                id.getClass();
                Locale locale = Locale.getDefault();
                locale.getClass();
                String text = formatter.formatRelative(date, id, locale);
                ListItemModel model = new ListItemModel(title, null, null, null, null, null, text, null, null, null, null, null, null, null, null, 261630);
                return new ListRowResult(model, null, null, null, null, 62);
            }
            if (value instanceof GemListFieldValue.Address) {
                GemListFieldValue.Address address = (GemListFieldValue.Address) value;
                String display = address.getDisplay();
                ListItemModel model = new ListItemModel(title, null, null, null, null, null, display, null, null, null, null, null, null, null, null, 261630);
                // Address fields assume an explorer is always present: getExplorer() is
                // dereferenced without the null check the Identifier branch makes.
                String link2 = address.getExplorer().getLink();
                Iterable<GemRowMenuItem> menu = address.getMenu();
                int size = CollectionsKt.collectionSizeOrDefault(menu, 10);
                ArrayList<MenuItemResult> items = new ArrayList<>(size);
                for (GemRowMenuItem item : menu) {
                    items.add(menuItem(item, context));
                }
                // The value to copy comes from the copy object, not from the display text shown in
                // the row.
                String copyValue = address.getCopy().getValue();
                return new ListRowResult(model, link2, null, items, copyValue, 12);
            }
            // A field value kind with no branch reaches throwNoBranch, as unknown row kinds do.
            Unreachable.throwNoBranch();
            return null;
        }
        if (row instanceof GemListRow.Explorer) {
            GemListRow.Explorer explorer = (GemListRow.Explorer) row;
            String title = PromptMapper.text(explorer.getTitle(), context);
            // Explorer rows fill only the title; the URL is passed in the result for the caller to
            // open.
            ListItemModel model = new ListItemModel(title, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142);
            String url = explorer.getUrl();
            return new ListRowResult(model, url, null, null, null, 60);
        }
        if (row instanceof GemListRow.Error) {
            // Error rows become an error notice with the fixed ERROR title and the message
            // produced by ErrorMapper for that error.
            String title = PromptMapper.title(GemListRowTitle.ERROR, context);
            String message = ErrorMapper.map(((GemListRow.Error) row).getError()).prompt(context);
            GemNoticeKind kind = GemNoticeKind.ERROR;
            return new NoticeResult(title, message, kind);
        }
        if (row instanceof GemListRow.Icon) {
            GemListRow.Icon icon = (GemListRow.Icon) row;
            GemAssetIcon assetIcon = icon.getIcon();
            String imageUrl = icon.getImageUrl();
            return new IconResult(assetIcon, imageUrl);
        }
        if (row instanceof GemListRow.AssetChange) {
            GemListRow.AssetChange change = (GemListRow.AssetChange) row;
            String name = change.getName();
            // The asset name is used as the title, with the formatted amount coloured by its own
            // tone and the asset icon as the leading image.
            String amount = AmountFormatter.formatAmount(change.getAmount());
            TextStyle tone = ToneMapper.textTone(change.getAmount().getTone());
            GemAssetIcon icon = change.getIcon();
            AssetIconImage image = new AssetIconImage(icon);
            ListItemModel model = new ListItemModel(name, null, null, null, null, null, amount, tone, null, null, null, null, null, image, null, 195070);
            return new ListRowResult(model, null, null, null, null, 62);
        }
        if (row instanceof GemListRow.Avatar) {
            GemAvatar avatar = ((GemListRow.Avatar) row).getAvatar();
            avatar.getClass();
            String imageUrl = avatar.getImageUrl();
            ImageSource image;
            // A URL avatar keeps the initials as a fallback image; without a URL only the initials
            // are drawn.
            if (imageUrl != null) {
                String initials = avatar.getInitials();
                image = new UrlAvatarImage(imageUrl, initials);
            } else {
                String initials = avatar.getInitials();
                image = new InitialsImage(initials);
            }
            return new AvatarResult(image);
        }
        if (row instanceof GemListRow.WalletAvatar) {
            GemListRow.WalletAvatar avatar = (GemListRow.WalletAvatar) row;
            // ToneMapper decides how the image URL and placeholder are combined for wallet
            // avatars.
            ImageSource image = ToneMapper.avatarImage(avatar.getImageUrl(), avatar.getPlaceholder());
            return new AvatarResult(image);
        }
        if (row instanceof GemListRow.Address) {
            GemListRow.Address address = (GemListRow.Address) row;
            String text = address.getAddress();
            GemCopy copy = address.getCopy();
            GemCopy copy2 = address.getCopy();
            // The address's single menu entry is always a Copy built from the same copy object as
            // the row, mapped through menuItem so it gets the standard localised label.
            List items = CollectionsKt.listOf(menuItem(new GemRowMenuItem.Copy(copy2), context));
            return new AddressResult(text, copy, items);
        }
        if (row instanceof GemListRow.Toggle) {
            GemListRow.Toggle toggle = (GemListRow.Toggle) row;
            String label = PromptMapper.text(toggle.getLabel(), context);
            // toRowIcon may return null for NONE, giving a toggle with no icon.
            ImageSource icon = toRowIcon(toggle.getIcon());
            ListItemModel model = new ListItemModel(label, null, null, null, null, null, null, null, null, null, null, null, null, icon, null, 196606);
            GemRowAction action = toggle.getAction();
            // The current on state and the action are passed through unchanged; the toggle's
            // behaviour is left to the caller.
            boolean isOn = toggle.isOn();
            return new ToggleResult(model, action, isOn);
        }
        if (row instanceof GemListRow.Picker) {
            GemListRow.Picker picker = (GemListRow.Picker) row;
            // The picker's current value is localised and shown as linkRow's subtitle, and the
            // action goes with the model for the caller to run.
            ListItemModel model = linkRow(context, picker.getTitle(), PromptMapper.text(picker.getValue(), context), picker.getIcon());
            GemRowAction action = picker.getAction();
            return new PickerResult(model, action);
        }
        if (row instanceof GemListRow.Social) {
            List<GemSocialLink> links = ((GemListRow.Social) row).getLinks();
            return new SocialResult(links);
        }
        // Loading is a singleton row matched by equality and mapped to the singleton
        // LoadingResult.
        if (row.equals(GemListRow.Loading.INSTANCE)) {
            return LoadingResult.INSTANCE;
        }
        // Any row kind with none of the branches above reaches throwNoBranch; a new GemListRow
        // subtype needs its own branch here.
        Unreachable.throwNoBranch();
        return null;
    }
}
