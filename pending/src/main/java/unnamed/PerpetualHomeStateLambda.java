/*
 * Suspend function of four inputs that turns a wallet's assets, perpetual collateral, banners and
 * perpetual positions into the home view state. invoke makes a copy of itself with the four
 * arguments stored in fields and the fifth used as the continuation, then runs invokeSuspend. That
 * method maps each list into the home service's types and calls homeService.viewState with the
 * wallet built from walletProvider. Nothing in the body suspends, so the view state is returned
 * directly.
 */
package unnamed;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import uniffi.gemstone.AssetFiatValue;
import uniffi.gemstone.Banner;
import uniffi.gemstone.GemPerpetualCollateral;
import uniffi.gemstone.BrireRiaHomeServiceInterface;
import uniffi.gemstone.Wallet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PerpetualHomeStateLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public final DiscoveryService service;
   public final WalletId2 walletProvider;
   /**
    * Per-call inputs, filled in only on the copy that invoke creates.
    */
   public List assets;
   public GemPerpetualCollateral collateral;
   public List banners;
   public List positions;

   public PerpetualHomeStateLambda(DiscoveryService service, WalletId2 walletProvider, Continuation continuation) {
      super(5, continuation);
      this.service = service;
      this.walletProvider = walletProvider;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
      // A fresh instance per call keeps the inputs of overlapping calls apart; the receiver's own
      // input fields are never written.
      PerpetualHomeStateLambda lambda = new PerpetualHomeStateLambda(this.service, this.walletProvider, (Continuation)p5);
      lambda.assets = (List)p1;
      lambda.collateral = (GemPerpetualCollateral)p2;
      lambda.banners = (List)p3;
      lambda.positions = (List)p4;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      List assets = this.assets;
      GemPerpetualCollateral collateral = this.collateral;
      List banner = this.banners;
      List perpetualPositions = this.positions;
      // Rethrows if $result carries a failure; when reached through invoke it is always
      // Unit.INSTANCE.
      ResultKt.throwOnFailure($result);
      BrireRiaHomeServiceInterface homeService = this.service.homeService;
      Wallet wallet = AssetMapper.toWallet(this.walletProvider);
      ArrayList<AssetFiatValue> assetsFiat = new ArrayList<>(CollectionUtils2.sizeOrDefault(assets, 10));

      for(AssetFiatValueData item : (List<AssetFiatValueData>)assets) {
         // The asset id is converted to its string form, while amount, price and 24h change are
         // copied as they are.
         assetsFiat.add(new AssetFiatValue(AssetRepository2.toAssetId(item.assetId), item.amount, item.price, item.priceChangePercentage24h));
      }

      ArrayList<Banner> bannerDtos = new ArrayList<>(CollectionUtils2.sizeOrDefault(banner, 10));

      for(Banner2 it : (List<Banner2>)banner) {
         bannerDtos.add(AssetMapper.toBanner(it));
      }

      // Holds the asset id of every position, whether active or not.
      ArrayList<String> allPositionAssetIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(perpetualPositions, 10));

      for(PerpetualPositionEntry it : (List<PerpetualPositionEntry>)perpetualPositions) {
         allPositionAssetIds.add(AssetRepository2.toAssetId(it.position.assetId));
      }

      // Only the active positions are passed as the last argument.
      ArrayList<PerpetualPositionEntry> activePositions = new ArrayList<>();

      for(PerpetualPositionEntry it : (List<PerpetualPositionEntry>)perpetualPositions) {
         if (it.active) {
            activePositions.add(it);
         }
      }

      // Example: positions on A (active) and B (inactive) give all ids [A, B] and active ids [A].
      ArrayList<String> activePositionAssetIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(activePositions, 10));

      for(PerpetualPositionEntry it : activePositions) {
         activePositionAssetIds.add(AssetRepository2.toAssetId(it.position.assetId));
      }

      return homeService.viewState(wallet, assetsFiat, collateral, bannerDtos, allPositionAssetIds, activePositionAssetIds);
   }
}
