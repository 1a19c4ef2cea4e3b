/*
 * Exposes one of two sources as a List through ListBase: the groups of a regex match, or another
 * list read through an index mapping. Every override switches on kind and casts source to match.
 * For a match, index 0 is the whole match and the size is groupCount() + 1. For a list view, get
 * maps each index through ListIndexes.mapIndex, and iteration uses ListViewIterator instead of the
 * base iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatcherGroupList extends ListBase {
    // 0: groups of a MatcherHolder, 1: view over a List
    public final byte kind;
    /**
     * A MatcherHolder when kind is 0 and a List when kind is 1; the methods cast without checking,
     * so kind and source must agree.
     */
    public final Object source;

    public MatcherGroupList(MatcherHolder matcher) {
        super(0);
        kind = 0;
        this.source = matcher;
    }

    public MatcherGroupList(List list) {
        super(0);
        kind = 1;
        this.source = list;
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (kind) {
            case 1:
                return new ListViewIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }

    @Override
    public final Object get(int i) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                String group = ((MatcherHolder) source).matcher.group(i);
                // Matcher.group returns null for an optional group that did not take part in the
                // match, so "" keeps every element non-null; for example, "a" matched by "(a)(b)?"
                // reads as ["a", "a", ""].
                return group != null ? group : "";
            }
            default:
                // Index i is translated by ListIndexes.mapIndex against this list before source is
                // read, so element positions need not match the backing list's positions.
                return ((List) source).get(ListIndexes.mapIndex(i, this));
        }
    }

    @Override
    public final int getSize() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((MatcherHolder) source).matcher.groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (kind) {
            case 0:
                // In match mode every element is a String, so any other type is reported absent
                // (false, or -1 in the index searches) without scanning.
                if (obj instanceof String) {
                    return super.contains((String) obj);
                }
                return false;
            default:
                return super.contains(obj);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (kind) {
            case 0:
                if (obj instanceof String) {
                    return super.indexOf((String) obj);
                }
                return -1;
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return new ListViewIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (kind) {
            case 0:
                if (obj instanceof String) {
                    return super.lastIndexOf((String) obj);
                }
                return -1;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (kind) {
            case 1:
                return new ListViewIterator(this, 0);
            default:
                return super.listIterator();
        }
    }
}
