/*
 * Fold steps for Kotlin's Function2, one per byte code, each called as (accumulator, element) over
 * a sequence. Most codes keep the latest ChainElement of one type (overlay, layout, draw,
 * semantics or anchor) and return the accumulator unchanged otherwise. Three codes split a chain
 * into the last element of one type plus an ElementChain of the rest. The remaining codes convert
 * a color, merge NamedKind values, or pass the accumulator through.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class LensOperation implements Function2 {

    /**
     * Each instance carries only its code, so these shared constants can be reused by any caller;
     * code 24 falls to the default DrawElement branch.
     */
    public static final LensOperation operationZero = new LensOperation((byte) 0);
    public static final LensOperation operationOne = new LensOperation((byte) 1);
    public static final LensOperation operationTwo = new LensOperation((byte) 2);
    public static final LensOperation operationThree = new LensOperation((byte) 3);
    public static final LensOperation operationFour = new LensOperation((byte) 4);
    public static final LensOperation operationFive = new LensOperation((byte) 5);
    public static final LensOperation operationSix = new LensOperation((byte) 6);
    public static final LensOperation operationSeven = new LensOperation((byte) 7);
    public static final LensOperation operationEight = new LensOperation((byte) 8);
    public static final LensOperation operationNine = new LensOperation((byte) 9);
    public static final LensOperation operationTen = new LensOperation((byte) 10);
    public static final LensOperation operationEleven = new LensOperation((byte) 11);
    public static final LensOperation operationTwelve = new LensOperation((byte) 12);
    public static final LensOperation operationThirteen = new LensOperation((byte) 13);
    public static final LensOperation operationFourteen = new LensOperation((byte) 14);
    public static final LensOperation operationFifteen = new LensOperation((byte) 15);
    public static final LensOperation operationSixteen = new LensOperation((byte) 16);
    public static final LensOperation operationSeventeen = new LensOperation((byte) 17);
    public static final LensOperation operationEighteen = new LensOperation((byte) 18);
    public static final LensOperation operationNineteen = new LensOperation((byte) 19);
    public static final LensOperation operationTwenty = new LensOperation((byte) 20);
    public static final LensOperation operationTwentyOne = new LensOperation((byte) 21);
    public static final LensOperation operationTwentyTwo = new LensOperation((byte) 22);
    public static final LensOperation operationTwentyThree = new LensOperation((byte) 23);
    public static final LensOperation operationTwentyFour = new LensOperation((byte) 24);

    public final byte code;

    public LensOperation(byte code) {
        this.code = code;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        // The branch is chosen by code alone; every code outside 0 to 23, negative ones included,
        // lands in default.
        switch (this.code) {
            case 0: {
                ChainElement delta = (ChainElement) element;
                // Returns the element when it is an OverlayElement and the accumulator otherwise,
                // so a left fold yields the last OverlayElement, or the initial value if there is
                // none.
                return delta instanceof OverlayElement ? delta : acc;
            }
            case 1: {
                ChainElement delta = (ChainElement) element;
                // The same pattern for LayoutElement, shared by codes 1, 3, 5, 7, 10, 14, 16 and
                // 23; folding [layout a, draw b, layout c] from null gives a, then a, then c.
                return delta instanceof LayoutElement ? delta : acc;
            }
            case 2: {
                ChainElement delta = (ChainElement) element;
                // The DrawElement form of the same pattern, shared by codes 2, 4, 6, 8, 11, 13, 15
                // and default.
                return delta instanceof DrawElement ? delta : acc;
            }
            case 3: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof LayoutElement ? delta : acc;
            }
            case 4: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof DrawElement ? delta : acc;
            }
            case 5: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof LayoutElement ? delta : acc;
            }
            case 6: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof DrawElement ? delta : acc;
            }
            case 7: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof LayoutElement ? delta : acc;
            }
            case 8: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof DrawElement ? delta : acc;
            }
            case 9: {
                ChainElement delta = (ChainElement) element;
                // Keeps the latest SemanticsElement.
                return delta instanceof SemanticsElement ? delta : acc;
            }
            case 10: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof LayoutElement ? delta : acc;
            }
            case 11: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof DrawElement ? delta : acc;
            }
            case 12: {
                // The accumulator is a Pair of (last AnchorElement found, ElementChain of
                // everything else). An anchor replaces the first slot and leaves the chain alone;
                // any other element is appended with then. Folding [x, anchor a, y] from (null,
                // chain c) gives (null, c.then(x)), then (a, c.then(x)), then (a,
                // c.then(x).then(y)).
                Pair result = (Pair) acc;
                ChainElement delta = (ChainElement) element;
                if (delta instanceof AnchorElement) {
                    Object target = result.getSecond();
                    return new Pair(delta, target);
                } else {
                    Object deltaMapped = result.getFirst();
                    ElementChain delegate = ((ElementChain) result.getSecond()).then(delta);
                    return new Pair(deltaMapped, delegate);
                }
            }
            case 13: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof DrawElement ? delta : acc;
            }
            case 14: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof LayoutElement ? delta : acc;
            }
            case 15: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof DrawElement ? delta : acc;
            }
            case 16: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof LayoutElement ? delta : acc;
            }
            case 17: {
                Pair result = (Pair) acc;
                ChainElement delta = (ChainElement) element;
                // The same split as code 12, but pulling out BorderElement.
                if (delta instanceof BorderElement) {
                    Object target = result.getSecond();
                    return new Pair(delta, target);
                } else {
                    Object deltaMapped = result.getFirst();
                    ElementChain delegate = ((ElementChain) result.getSecond()).then(delta);
                    return new Pair(deltaMapped, delegate);
                }
            }
            case 18: {
                Pair result = (Pair) acc;
                ChainElement delta = (ChainElement) element;
                // Identical to code 12, splitting out AnchorElement.
                if (delta instanceof AnchorElement) {
                    Object target = result.getSecond();
                    return new Pair(delta, target);
                } else {
                    Object deltaMapped = result.getFirst();
                    ElementChain delegate = ((ElementChain) result.getSecond()).then(delta);
                    return new Pair(deltaMapped, delegate);
                }
            }
            case 19: {
                ColorAccumulator result = (ColorAccumulator) acc;
                // Uses the accumulator only for its cast and converts the element's packed color:
                // any value other than 16 becomes a boxed ARGB Integer via FlowUtils.toArgb, while
                // 16 yields Boolean.FALSE, so callers must accept either type.
                long deltaColor = ((ColorSpec) element).value;
                if (deltaColor != 16L) {
                    return Integer.valueOf(FlowUtils.toArgb(deltaColor));
                }
                return Boolean.FALSE;
            }
            case 20: {
                NamedKind result = (NamedKind) acc;
                NamedKind delta = (NamedKind) element;
                // Fills gaps left to right: the accumulator's name and kind win when non-null and
                // the element's fill the rest; a null accumulator takes both from the element. A
                // new NamedKind is always returned.
                String pkg = (result == null || (pkg = result.name) == null) ? delta.name : pkg;
                KindDescriptor kind = (result == null || (kind = result.kind) == null) ? delta.kind : kind;
                return new NamedKind(pkg, kind);
            }
            case 21: {
                ChainElement delta = (ChainElement) element;
                // Keeps the latest AnchorElement.
                return delta instanceof AnchorElement ? delta : acc;
            }
            case 22: {
                ChainElement delta = (ChainElement) element;
                // Returns the accumulator untouched; the cast still throws ClassCastException if
                // the element is not a ChainElement.
                return acc;
            }
            case 23: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof LayoutElement ? delta : acc;
            }
            default: {
                ChainElement delta = (ChainElement) element;
                return delta instanceof DrawElement ? delta : acc;
            }
        }
    }
}
