/*
 * Immutable value describing a list row: a required title plus an optional tag, extra text,
 * subtitle parts, image and info, each text with its own style. The constructor fills omitted
 * arguments from a bit mask of defaults. equals, hashCode and toString cover every field, plus a
 * title line limit fixed at 1 that has no field. equals and hashCode walk the values in the same
 * order.
 */
package unnamed;

public final class ListItemModel {
    public final String title;
    /**
     * Together with titleTagStyle, titleTagType, titleExtraStyle, subtitleStyle,
     * subtitleExtraStyle, subtitleSuffixStyle and subtitleTagType, this field is hashed without a
     * null check. If the matching mask bit is clear, its argument must therefore be non-null.
     */
    public final TextStyle titleStyle;
    public final String titleTag;
    public final TextStyle titleTagStyle;
    public final TagType titleTagType;
    public final String titleExtra;
    /**
     * Chosen only from the mask: Secondary when bit 0x80 is set, otherwise Body. No argument feeds
     * it.
     */
    public final TextStyle titleExtraStyle;
    /**
     * Either null, when bit 0x100 is set, or 1. No argument feeds it.
     */
    public final Integer titleExtraLineLimit;
    public final String subtitle;
    public final TextStyle subtitleStyle;
    public final String subtitleExtra;
    public final TextStyle subtitleExtraStyle;
    public final String subtitleSuffix;
    public final TextStyle subtitleSuffixStyle;
    public final TagType subtitleTagType;
    public final ImageSource image;
    public final InfoSource info;
    
    // Each set bit of defaults replaces the matching argument with its default value.
    public ListItemModel(final String title, final TextStyle titleStyle, final String titleTag, final TextStyle titleTagStyle, final TagType titleTagType, final String titleExtra, final String subtitle, final TextStyle subtitleStyle, final String subtitleExtra, final TextStyle subtitleExtraStyle, final String subtitleSuffix, final TextStyle subtitleSuffixStyle, final TagType subtitleTagType, final ImageSource image, final InfoSource info, final int defaults) {
        // Throws NullPointerException for a null title. Title is the only argument always kept,
        // and no field reads mask bits 0x1 or 0x4.
        title.getClass();
        this.title = title;
        // Example: defaults 0x202 sets titleStyle to Body and subtitle to null. Bits 0x80 and
        // 0x100 are clear, so titleExtraStyle becomes Body and titleExtraLineLimit becomes 1.
        // Every other field takes its argument.
        this.titleStyle = (defaults & 0x2) != 0 ? TextStyle.Body : titleStyle;
        this.titleTag = (defaults & 0x8) != 0 ? null : titleTag;
        this.titleTagStyle = (defaults & 0x10) != 0 ? TextStyle.Secondary : titleTagStyle;
        this.titleTagType = (defaults & 0x20) != 0 ? TagType.None : titleTagType;
        this.titleExtra = (defaults & 0x40) != 0 ? null : titleExtra;
        this.titleExtraStyle = (defaults & 0x80) != 0 ? TextStyle.Secondary : TextStyle.Body;
        this.titleExtraLineLimit = (defaults & 0x100) != 0 ? null : Integer.valueOf(1);
        this.subtitle = (defaults & 0x200) != 0 ? null : subtitle;
        this.subtitleStyle = (defaults & 0x400) != 0 ? TextStyle.Secondary : subtitleStyle;
        this.subtitleExtra = (defaults & 0x800) != 0 ? null : subtitleExtra;
        this.subtitleExtraStyle = (defaults & 0x1000) != 0 ? TextStyle.Secondary : subtitleExtraStyle;
        this.subtitleSuffix = (defaults & 0x2000) != 0 ? null : subtitleSuffix;
        this.subtitleSuffixStyle = (defaults & 0x4000) != 0 ? TextStyle.Secondary : subtitleSuffixStyle;
        this.subtitleTagType = (defaults & 0x8000) != 0 ? TagType.None : subtitleTagType;
        this.image = (defaults & 0x10000) != 0 ? null : image;
        this.info = (defaults & 0x20000) != 0 ? null : info;
    }
    
    /**
     * Compares fields in declaration order and returns false at the first difference. Styles and
     * tag types are compared with !=, and the other fields through Objects2.areEqual.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ListItemModel)) {
                return false;
            }
            final ListItemModel listItemModel = (ListItemModel)o;
            if (!Objects2.areEqual(this.title, listItemModel.title)) {
                return false;
            }
            if (this.titleStyle != listItemModel.titleStyle) {
                return false;
            }
            // Compares the constant title line limit with itself, so this step never returns
            // false.
            if (!Integer.valueOf(1).equals(1)) {
                return false;
            }
            if (!Objects2.areEqual(this.titleTag, listItemModel.titleTag)) {
                return false;
            }
            if (this.titleTagStyle != listItemModel.titleTagStyle) {
                return false;
            }
            if (this.titleTagType != listItemModel.titleTagType) {
                return false;
            }
            if (!Objects2.areEqual(this.titleExtra, listItemModel.titleExtra)) {
                return false;
            }
            if (this.titleExtraStyle != listItemModel.titleExtraStyle) {
                return false;
            }
            if (!Objects2.areEqual(this.titleExtraLineLimit, listItemModel.titleExtraLineLimit)) {
                return false;
            }
            if (!Objects2.areEqual(this.subtitle, listItemModel.subtitle)) {
                return false;
            }
            if (this.subtitleStyle != listItemModel.subtitleStyle) {
                return false;
            }
            if (!Objects2.areEqual(this.subtitleExtra, listItemModel.subtitleExtra)) {
                return false;
            }
            if (this.subtitleExtraStyle != listItemModel.subtitleExtraStyle) {
                return false;
            }
            if (!Objects2.areEqual(this.subtitleSuffix, listItemModel.subtitleSuffix)) {
                return false;
            }
            if (this.subtitleSuffixStyle != listItemModel.subtitleSuffixStyle) {
                return false;
            }
            if (this.subtitleTagType != listItemModel.subtitleTagType) {
                return false;
            }
            if (!Objects2.areEqual(this.image, listItemModel.image)) {
                return false;
            }
            if (!Objects2.areEqual(this.info, listItemModel.info)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // title is hashed directly, since the constructor's null check keeps it non-null.
        int hashCode = this.title.hashCode();
        final int hashCode2 = this.titleStyle.hashCode();
        final int n = 1;
        // Adds the fixed title line limit, whose hash is 1, at the same position where equals
        // checks it.
        final int hashCode3 = Integer.valueOf(n).hashCode();
        final String titleTag = this.titleTag;
        int hashCode4;
        // Nullable fields add 0 when null.
        if (titleTag == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = titleTag.hashCode();
        }
        final int hashCode5 = this.titleTagStyle.hashCode();
        final int hashCode6 = this.titleTagType.hashCode();
        final String titleExtra = this.titleExtra;
        int hashCode7;
        if (titleExtra == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = titleExtra.hashCode();
        }
        final int hashCode8 = this.titleExtraStyle.hashCode();
        final Integer titleExtraLineLimit = this.titleExtraLineLimit;
        int hashCode9;
        if (titleExtraLineLimit == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = titleExtraLineLimit.hashCode();
        }
        final String subtitle = this.subtitle;
        int hashCode10;
        if (subtitle == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = subtitle.hashCode();
        }
        final int hashCode11 = this.subtitleStyle.hashCode();
        final String subtitleExtra = this.subtitleExtra;
        int hashCode12;
        if (subtitleExtra == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = subtitleExtra.hashCode();
        }
        final int hashCode13 = this.subtitleExtraStyle.hashCode();
        final String subtitleSuffix = this.subtitleSuffix;
        int hashCode14;
        if (subtitleSuffix == null) {
            hashCode14 = 0;
        }
        else {
            hashCode14 = subtitleSuffix.hashCode();
        }
        // Folds values into a 31-multiplier chain, letting int overflow wrap, in the order title,
        // titleStyle, line limit, then titleTag through subtitleSuffix.
        int hashCode15 = ((((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14;
        final int hashCode16 = this.subtitleSuffixStyle.hashCode();
        final int hashCode17 = this.subtitleTagType.hashCode();
        final ImageSource image = this.image;
        int hashCode18;
        if (image == null) {
            hashCode18 = 0;
        }
        else {
            hashCode18 = image.hashCode();
        }
        // image's hash was computed above but is folded in only after subtitleTagType, so the fold
        // order still follows the field order.
        hashCode = (hashCode15 * 31 + hashCode16) * 31 + hashCode17;
        final InfoSource info = this.info;
        int hashCode19;
        if (info == null) {
            hashCode19 = 0;
        }
        else {
            hashCode19 = info.hashCode();
        }
        // info is the last term, matching the last field equals compares.
        return (hashCode * 31 + hashCode18) * 31 + hashCode19;
    }
    
    @Override
    public final String toString() {
        // The printed titleLineLimit is always 1, since it is not stored.
        final Integer n = 1;
        final String title = this.title;
        final TextStyle titleStyle = this.titleStyle;
        final String titleTag = this.titleTag;
        final TextStyle titleTagStyle = this.titleTagStyle;
        final TagType titleTagType = this.titleTagType;
        final String titleExtra = this.titleExtra;
        final TextStyle titleExtraStyle = this.titleExtraStyle;
        final Integer titleExtraLineLimit = this.titleExtraLineLimit;
        final String subtitle = this.subtitle;
        final TextStyle subtitleStyle = this.subtitleStyle;
        final String subtitleExtra = this.subtitleExtra;
        final TextStyle subtitleExtraStyle = this.subtitleExtraStyle;
        final String subtitleSuffix = this.subtitleSuffix;
        final TextStyle subtitleSuffixStyle = this.subtitleSuffixStyle;
        final TagType subtitleTagType = this.subtitleTagType;
        final ImageSource image = this.image;
        final InfoSource info = this.info;
        final StringBuilder sb = new StringBuilder();
        sb.append("ListItemModel(title=");
        sb.append(title);
        sb.append(", titleStyle=");
        sb.append(titleStyle);
        sb.append(", titleLineLimit=");
        sb.append(n);
        sb.append(", titleTag=");
        sb.append(titleTag);
        sb.append(", titleTagStyle=");
        sb.append(titleTagStyle);
        sb.append(", titleTagType=");
        sb.append(titleTagType);
        sb.append(", titleExtra=");
        sb.append(titleExtra);
        sb.append(", titleExtraStyle=");
        sb.append(titleExtraStyle);
        sb.append(", titleExtraLineLimit=");
        sb.append(titleExtraLineLimit);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", subtitleStyle=");
        sb.append(subtitleStyle);
        sb.append(", subtitleExtra=");
        sb.append(subtitleExtra);
        sb.append(", subtitleExtraStyle=");
        sb.append(subtitleExtraStyle);
        sb.append(", subtitleSuffix=");
        sb.append(subtitleSuffix);
        sb.append(", subtitleSuffixStyle=");
        sb.append(subtitleSuffixStyle);
        sb.append(", subtitleTagType=");
        sb.append(subtitleTagType);
        sb.append(", image=");
        sb.append(image);
        sb.append(", info=");
        sb.append(info);
        sb.append(")");
        return sb.toString();
    }
}
