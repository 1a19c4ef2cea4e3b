/*
 * An immutable section holding a required id and item list plus an optional title and footer, with
 * value equality over all four fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListSection {
    public final String id;
    public final List items;
    public final String footer;
    public final String title;

    /**
     * Bit value 2 in i drops str2: i = 2 gives a null title, while i = 0 keeps it. The footer is
     * always null from this constructor.
     */
    public ListSection(String str, String str2, List list, int i) {
        this(str, (i & 2) != 0 ? null : str2, (String) null, list);
    }

    public ListSection(String str, String str2, String str3, List list) {
        // id and list must be non-null, because getClass() throws NullPointerException on null;
        // title and footer may be null.
        str.getClass();
        list.getClass();
        this.id = str;
        this.title = str2;
        this.items = list;
        this.footer = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSection)) {
            return false;
        }
        ListSection listSection = (ListSection) obj;
        if (!Intrinsics.areEqual(this.id, listSection.id) || !Intrinsics.areEqual(this.title, listSection.title) || !Intrinsics.areEqual(this.items, listSection.items) || !Intrinsics.areEqual(this.footer, listSection.footer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, title, items and footer in that order with multiplier 31. A null title or
        // footer adds 0, in line with equals treating two nulls as equal.
        int hashCode = this.id.hashCode() * 31;
        String str = this.title;
        int b = TextJoiner.mixHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.items);
        String str2 = this.footer;
        return b + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder u = StringConcat.builder("ListSection(id=", this.id, ", title=", this.title, ", items=");
        u.append(this.items);
        u.append(", footer=");
        u.append(this.footer);
        u.append(")");
        return u.toString();
    }
}
