/*
 * Packs many small, unrelated callbacks into one Mapper, whose tag byte, fixed at construction,
 * picks the branch that invoke runs. The branches format values as text (hex bytes, map entries,
 * nested arrays), register dependency definitions on a module, build a parameter map from a fiat
 * request, resolve file paths, and pass native-call results to free or lift helpers. Several
 * branches only cast their argument and return Unit. Any Throwable raised in a branch, including a
 * checked one, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier;
import com.valtatix.android.sdk.storage.data.dao.EventQueries;
import com.valtatix.foundation.util.Logger;
import com.valtatix.sign.engine.use_case.calls.GetPendingAuthenticateRequestUseCaseInterface;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import uniffi.gemstone.FfiConverterTypeAsset;
import uniffi.gemstone.FfiConverterTypeGemAddressDetails;
import uniffi.gemstone.GemAddAssetService;
import uniffi.gemstone.GemAddressDetailsService;
import uniffi.gemstone.GemAddressStoreImpl;
import uniffi.gemstone.GemFiatTransactionRow;
import uniffi.gemstone.RustBuffer;

public final class SwitchLambda implements Mapper {
   /**
    * Set by the creator and never changed; a tag not listed in the switch takes the default
    * branch, which behaves like tag 23.
    */
   public final byte tag;

   public SwitchLambda(byte tag) {
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object p0) {
      try {
         byte tag = this.tag;
         // Returned by every branch that only acts on its argument and produces no value.
         Unit defaultResult = Unit.INSTANCE;
         switch (tag) {
            case 0: {
               // The cast still throws ClassCastException for a wrong argument type; nothing else
               // happens in this branch.
               ConfigScope config = (ConfigScope)p0;
               return defaultResult;
            }
            case 1:
               return ((CoroutineDispatcher.Key)null).a((KeyedEntry)p0);
            case 2: {
               Byte value = (Byte)p0;
               Object[] args = new Object[]{value};
               // Unboxing rejects a null argument with a NullPointerException before any
               // formatting.
               value.byteValue();
               // %02X prints two uppercase hex digits and shows a negative byte as unsigned, so 10
               // becomes "0A" and -1 becomes "FF".
               return String.format("%02X", Arrays.copyOf(args, args.length));
            }
            case 3: {
               StateValue answers = (StateValue)p0;
               answers.getClass();
               // Passes 1 when the current value is false and 0 when it is true; a non-Boolean
               // value throws ClassCastException.
               return ValueUtils.create(answers, !(Boolean)answers.getValue() ? 1 : 0);
            }
            case 4: {
               Map.Entry entry = (Map.Entry)p0;
               entry.getClass();
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               // Array values print their elements, and other values print their own text, so an
               // entry mapping ids to {1, 2} gives "ids : [1, 2]".
               return (value instanceof Object[] ? key + " : " + Arrays.toString((Object[])entry.getValue()) : key + " : " + value);
            }
            case 5:
               if (p0 instanceof Object[]) {
                  // Each element goes through a fresh tag-5 mapper, so arrays nested inside arrays
                  // are bracketed the same way at every depth.
                  return ArrayText.join((Object[])p0, "[", "]", new SwitchLambda((byte)5), 25);
               }
               // Non-array values, including null, go through String.valueOf, so null gives
               // "null".
               return String.valueOf(p0);
            case 6: {
               DebugProbesImpl.CoroutineOwner owner = (DebugProbesImpl.CoroutineOwner)p0;
               return DebugProbesImpl.a(owner);
            }
            case 7:
               return DebugText.describe(p0);
            case 8: {
               LayoutOffsets use = (LayoutOffsets)p0;
               return defaultResult;
            }
            case 9: {
               ConfigScope configuration = (ConfigScope)p0;
               return defaultResult;
            }
            case 10: {
               DiModule module = (DiModule)p0;
               module.getClass();
               // Three fresh modules are each configured by their own callback and only then added
               // to includedModules, so they arrive already populated.
               DependencyModules dependencyModules = new DependencyModules((byte)1);
               DiModule[] includes = new DiModule[3];
               dependencyModules.invoke(includes[0] = new DiModule());
               new PreviewCallback((byte)22).invoke(includes[1] = new DiModule());
               new PreviewCallback((byte)24).invoke(includes[2] = new DiModule());
               TextJoiner.addAll(module.includedModules, includes);
               DependencyFactory dependencyFactory = new DependencyFactory((byte)22);
               DiQualifier qualifier = ScopeRegistry.rootQualifier;
               TypeQualifier primary = TypeHelper.factory;
               DefinitionKind kind = DefinitionKind.Singleton;
               // Every definition in this branch uses the root qualifier, no extra name qualifier
               // and the singleton kind; the tag of each factory decides how its instance is
               // built.
               InstanceDefinition instanceDefinition = new InstanceDefinition(qualifier, primary.classOf(MoshiProvider.class), null, dependencyFactory, kind);
               module.register(new SingletonFactory(instanceDefinition));
               DependencyFactory dependencyFactory2 = new DependencyFactory((byte)26);
               InstanceDefinition instanceDefinition2 = new InstanceDefinition(qualifier, primary.classOf(PairingHandler.class), null, dependencyFactory2, kind);
               module.register(new SingletonFactory(instanceDefinition2));
               DependencyFactory dependencyFactory3 = new DependencyFactory((byte)27);
               InstanceDefinition instanceDefinition3 = new InstanceDefinition(qualifier, primary.classOf(GetPendingAuthenticateRequestUseCaseInterface.class), null, dependencyFactory3, kind);
               module.register(new SingletonFactory(instanceDefinition3));
               DependencyFactory dependencyFactory4 = new DependencyFactory((byte)28);
               InstanceDefinition instanceDefinition4 = new InstanceDefinition(qualifier, primary.classOf(VerifyContextHandler.class), null, dependencyFactory4, kind);
               module.register(new SingletonFactory(instanceDefinition4));
               DependencyFactory dependencyFactory5 = new DependencyFactory((byte)29);
               InstanceDefinition instanceDefinition5 = new InstanceDefinition(qualifier, primary.classOf(JsonRpcStorage.class), null, dependencyFactory5, kind);
               module.register(new SingletonFactory(instanceDefinition5));
               ModuleFactory dependencyFactory6 = new ModuleFactory((byte)0);
               InstanceDefinition instanceDefinition6 = new InstanceDefinition(qualifier, primary.classOf(SessionRequestHandler.class), null, dependencyFactory6, kind);
               module.register(new SingletonFactory(instanceDefinition6));
               DependencyFactory dependencyFactory7 = new DependencyFactory((byte)18);
               InstanceDefinition instanceDefinition7 = new InstanceDefinition(qualifier, primary.classOf(JsonRpcRequestHandler.class), null, dependencyFactory7, kind);
               module.register(new SingletonFactory(instanceDefinition7));
               DependencyFactory dependencyFactory8 = new DependencyFactory((byte)19);
               InstanceDefinition instanceDefinition8 = new InstanceDefinition(qualifier, primary.classOf(JsonRpcResponseHandler.class), null, dependencyFactory8, kind);
               module.register(new SingletonFactory(instanceDefinition8));
               DependencyFactory dependencyFactory9 = new DependencyFactory((byte)20);
               InstanceDefinition instanceDefinition9 = new InstanceDefinition(qualifier, primary.classOf(CacaoVerifier.class), null, dependencyFactory9, kind);
               module.register(new SingletonFactory(instanceDefinition9));
               DependencyFactory dependencyFactory10 = new DependencyFactory((byte)21);
               InstanceDefinition instanceDefinition10 = new InstanceDefinition(qualifier, primary.classOf(LoggerDefinition.class), null, dependencyFactory10, kind);
               module.register(new SingletonFactory(instanceDefinition10));
               DependencyFactory dependencyFactory11 = new DependencyFactory((byte)23);
               InstanceDefinition instanceDefinition11 = new InstanceDefinition(qualifier, primary.classOf(SignInteractor.class), null, dependencyFactory11, kind);
               module.register(new SingletonFactory(instanceDefinition11));
               DependencyFactory dependencyFactory12 = new DependencyFactory((byte)24);
               InstanceDefinition instanceDefinition12 = new InstanceDefinition(qualifier, primary.classOf(SignStorageComponent.class), null, dependencyFactory12, kind);
               module.register(new SingletonFactory(instanceDefinition12));
               DependencyFactory dependencyFactory13 = new DependencyFactory((byte)25);
               InstanceDefinition instanceDefinition13 = new InstanceDefinition(qualifier, primary.classOf(SignController.class), null, dependencyFactory13, kind);
               // The last of the thirteen definitions goes through ModuleDsl.declareSingleton
               // instead of register with a SingletonFactory.
               ModuleDsl.declareSingleton(instanceDefinition13, module);
               return defaultResult;
            }
            case 11:
               return EventQueries.d((Mapper)p0);
            case 12:
               return EventQueries.g((Mapper)p0);
            case 13:
               return EventQueries.f((Mapper)p0);
            case 14:
               return ((ExecutorCoroutineDispatcher.Key)null).a((KeyedEntry)p0);
            case 15: {
               FiatRequest bounds;
               bounds = (FiatRequest)p0;
               bounds.getClass();
               // Builds a map from three pairs: the base field converted by CoroutineJobKt.toPair,
               // then the fiat amount and the type under their FiatParam keys.
               return PointMath.mapOfPairs(new Pair[]{CoroutineJobKt.toPair(bounds.base), new Pair(FiatParam.FiatAmount, bounds.fiatAmount), new Pair(FiatParam.Type, bounds.type)});
            }
            case 16: {
               GemFiatTransactionRow transaction = (GemFiatTransactionRow)p0;
               transaction.getClass();
               return transaction.getCreatedAt();
            }
            case 17: {
               File file = (File)p0;
               file.getClass();
               // getCanonicalFile resolves "." and ".." segments and symbolic links and may throw
               // IOException, a checked exception that leaves through sneakyThrow.
               String absolutePath = file.getCanonicalFile().getAbsolutePath();
               absolutePath.getClass();
               return new FilePath(absolutePath);
            }
            case 18: {
               ConfigScope configScope = (ConfigScope)p0;
               return defaultResult;
            }
            case 19: {
               ConfigScope configuration = (ConfigScope)p0;
               return defaultResult;
            }
            case 20: {
               LoggingBuilder loggingBuilder = (LoggingBuilder)p0;
               return defaultResult;
            }
            case 21: {
               LoggingBuilder loggingBuilder = (LoggingBuilder)p0;
               return defaultResult;
            }
            case 22: {
               DiModule module = (DiModule)p0;
               module.getClass();
               ModuleFactory adapterFactory = new ModuleFactory((byte)8);
               InstanceDefinition instanceDefinition14 =
                       new InstanceDefinition(ScopeRegistry.rootQualifier, TypeHelper.factory.classOf(KotlinJsonAdapterFactory.class), null, adapterFactory,
                               DefinitionKind.Singleton);
               ModuleDsl.declareSingleton(instanceDefinition14, module);
               // Moshi is registered under this named qualifier, so lookups must use the same
               // name; the adapter factory and the logger are registered without one.
               DiQualifier instanceQualifier = SharedUtils.named(QualifierName.MOSHI);
               ModuleFactory dependencyFactory = new ModuleFactory((byte)9);
               InstanceDefinition instanceDefinition15 = new InstanceDefinition(ScopeRegistry.rootQualifier, TypeHelper.factory.classOf(Moshi.class), instanceQualifier,
                       dependencyFactory, DefinitionKind.Singleton);
               module.register(new SingletonFactory(instanceDefinition15));
               ModuleFactory loggerFactory = new ModuleFactory((byte)10);
               InstanceDefinition loggerDefinition =
                       new InstanceDefinition(ScopeRegistry.rootQualifier, TypeHelper.factory.classOf(Logger.class), null, loggerFactory, DefinitionKind.Singleton);
               ModuleDsl.declareSingleton(loggerDefinition, module);
               return defaultResult;
            }
            case 23:
               // Tags 23 and 27, and any unlisted tag, all hand a Long to freeBuffer.
               return ForeignFutureCalls.freeBuffer((Long)p0);
            case 24:
               // Converts a native buffer into an asset value through the generated converter.
               return FfiConverterTypeAsset.INSTANCE.lift((RustBuffer.ByValue)p0);
            case 25:
               return ForeignFutureCalls.freeVoid((Long)p0);
            case 26:
               return ForeignFutureCalls.liftVoid((Unit)p0);
            case 27:
               return ForeignFutureCalls.freeBuffer((Long)p0);
            case 28:
               // Converts a native buffer into address details through the generated converter.
               return FfiConverterTypeGemAddressDetails.INSTANCE.lift((RustBuffer.ByValue)p0);
            default:
               return ForeignFutureCalls.freeBuffer((Long)p0);
         }
      } catch (Throwable thrown) {
         // Catches everything, including a ClassCastException from a wrong argument. sneakyThrow
         // throws the same object, so the throw keyword here only satisfies the compiler, since
         // the call never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from getCanonicalFile) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no check happens and the original Throwable is
      // thrown unwrapped.
      throw (T) thrown;
   }
}
