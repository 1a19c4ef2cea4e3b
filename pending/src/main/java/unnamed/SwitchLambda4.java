/*
 * Bundles many unrelated two-argument functions into one class, with caseId, fixed at
 * construction, choosing which one runs. Some cases merge or compare values, some look up
 * serializers, and some write a field and return Unit. Several fetch objects from a scope by class
 * key, and two forward to composable functions. Any caseId other than 0 to 28 runs the default
 * case.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valtatix.android.internal.common.di.AndroidCommonDITags;
import com.valtatix.sign.SignDatabase;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

public final class SwitchLambda4 implements Function2 {
    public final byte caseId;

    public SwitchLambda4(byte caseId, int id) {
        this.caseId = caseId;
    }

    public SwitchLambda4(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                // Cases 0 to 2 return the first argument; casting b still throws
                // ClassCastException when it has the wrong type.
                r72 a1 = (r72)a;
                r72 b1 = (r72)b;
                return a1;
            }

            case 1: {
                po a2 = (po)a;
                po b2 = (po)b;
                return a2;
            }

            case 2: {
                np a3 = (np)a;
                np b3 = (np)b;
                return a3;
            }

            case 3: {
                Boolean left = (Boolean)a;
                ((Boolean)b).getClass();
                return left;
            }

            case 4: {
                // Calls w46.a() when either argument is non-null; returns null in every case.
                if (a != null || b != null) {
                    w46.a();
                }

                return null;
            }

            case 5: {
                // Returns a unless it is null, then b; e.g. (null, x) gives x and (y, x) gives y.
                return a == null ? b : a;
            }

            case 6: {
                nq8 a4 = (nq8)a;
                nq8 b4 = (nq8)b;
                // A missing value under tq8.u counts as 0.0, so comparing a missing value with 1.5
                // gives -1 through Float.compare.
                Object leftValue = a4.d.e.g(tq8.u);
                Object rightValue = b4.d.e.g(tq8.u);
                return Float.compare(((Number) (leftValue == null ? 0.0f : leftValue)).floatValue(), ((Number) (rightValue == null ? 0.0f : rightValue)).floatValue());
            }

            case 7: {
                g25 clazz = (g25)a;
                List typeArgs = (List)b;
                // Resolves the type arguments through gs8.a with true as the third argument; cases
                // 7 and 8 differ only in the ec4 tag (1 or 2) and in how the result is returned.
                ArrayList resolved = eu5.T(gs8.a, typeArgs, true);
                return eu5.L(clazz, resolved, new ec4(typeArgs, (byte) 1));
            }

            case 8: {
                g25 clazz2 = (g25)a;
                List typeArgs2 = (List)b;
                ArrayList resolved2 = eu5.T(gs8.a, typeArgs2, true);
                KSerializer found = eu5.L(clazz2, resolved2, new ec4(typeArgs2, (byte) 2));
                // A null lookup result stays null instead of being passed to oz0.r.
                return found != null ? oz0.r(found) : null;
            }

            case 9: {
                op6[] pairs = new op6[1];
                MessageChannel channel = (MessageChannel)b;
                // Builds one pair from the fixed key "KEY" and the channel's tag; a is ignored.
                pairs[0] = new op6("KEY", channel.tag);
                jg2 builder = new jg2((byte) 0);
                op6 pair = pairs[0];
                // The pair's e field is cast to String, so a non-String key throws here.
                builder.c((String) pair.e, pair.s);
                kg2 data = new kg2(builder.a);
                // data is passed to ns5.L before it is returned.
                ns5.L(data);
                return data;
            }

            case 10: {
                return ((yz8)b).c();
            }

            case 11: {
                e33 dialogState = (e33)a;
                pv2 size = (pv2)b;
                // Copies size.a into dialogState.c; cases 11 to 13 write into their first argument
                // and return Unit.
                dialogState.c = size.a;
                return unit;
            }

            case 12: {
                ((e33)a).d = (b69)b;
                return unit;
            }

            case 13: {
                ((f33)a).a = (j84)b;
                return unit;
            }

            case 14: {
                kh8 scope = (kh8)a;
                // Gets SignDatabase from the scope by class key with a null qualifier and returns
                // one of its query objects; cases 14 to 17 and 23 to 26 follow this pattern.
                return ((SignDatabase) scope.b(rv7.a.b(SignDatabase.class), null)).getOptionalNamespaceDaoQueries();
            }

            case 15: {
                kh8 scope = (kh8)a;
                return ((SignDatabase) scope.b(rv7.a.b(SignDatabase.class), null)).getProposalDaoQueries();
            }

            case 16: {
                kh8 scope = (kh8)a;
                return ((SignDatabase) scope.b(rv7.a.b(SignDatabase.class), null)).getAuthenticateResponseTopicDaoQueries();
            }

            case 17: {
                kh8 scope = (kh8)a;
                return ((SignDatabase) scope.b(rv7.a.b(SignDatabase.class), null)).getLinkModeDaoQueries();
            }

            case 18: {
                kh8 scope = (kh8)a;
                sv7 reflection = rv7.a;
                // Each dependency is fetched from the scope by class key with a null qualifier, in
                // constructor order.
                return new wu8(
                        (ut8) scope.b(reflection.b(ut8.class), null),
                        (e96) scope.b(reflection.b(e96.class), null),
                        (zg7) scope.b(reflection.b(zg7.class), null),
                        (gm6) scope.b(reflection.b(gm6.class), null),
                        (ts9) scope.b(reflection.b(ts9.class), null)
                );
            }

            case 19: {
                kh8 scope2 = (kh8)a;
                sv7 reflection2 = rv7.a;
                return new bh7(
                        (yg7) scope2.b(reflection2.b(yg7.class), null),
                        (zg7) scope2.b(reflection2.b(zg7.class), null),
                        (gm6) scope2.b(reflection2.b(gm6.class), null),
                        ((Moshi.Builder) scope2.b(reflection2.b(Moshi.Builder.class), ik3.N(AndroidCommonDITags.MOSHI))).build()
                );
            }

            case 20: {
                kh8 scope3 = (kh8)a;
                return new ne0((me0) scope3.b(rv7.a.b(me0.class), null));
            }

            case 21: {
                kh8 scope4 = (kh8)a;
                return new qk5((pk5) scope4.b(rv7.a.b(pk5.class), null));
            }

            case 22: {
                // Ignores both arguments and returns a new yu6 on each call.
                return new yu6();
            }

            case 23: {
                kh8 scope = (kh8)a;
                return ((SignDatabase) scope.b(rv7.a.b(SignDatabase.class), null)).getSessionDaoQueries();
            }

            case 24: {
                kh8 scope = (kh8)a;
                return ((SignDatabase) scope.b(rv7.a.b(SignDatabase.class), null)).getNamespaceDaoQueries();
            }

            case 25: {
                kh8 scope = (kh8)a;
                return ((SignDatabase) scope.b(rv7.a.b(SignDatabase.class), null)).getTempNamespaceDaoQueries();
            }

            case 26: {
                kh8 scope = (kh8)a;
                return ((SignDatabase) scope.b(rv7.a.b(SignDatabase.class), null)).getProposalNamespaceDaoQueries();
            }

            case 27: {
                Composer $composer = (Composer)a;
                int $changed = (int)b;
                // Ignores b and passes updateChangedFlags(1) as the changed value; case 28 does
                // the same for cba.b.
                jf3.m(RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return unit;
            }

            case 28: {
                Composer composer4 = (Composer)a;
                int $changed32 = (int)b;
                cba.b(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return unit;
            }

            default: {
                yd8 a5 = (yd8)a;
                wv9 it = (wv9)b;
                // The boolean is true only when it.f currently holds mm6.Vertical.
                return io.G(it.a.g(), ((mm6)it.f.getValue()) == mm6.Vertical);
            }
        }
    }
}
