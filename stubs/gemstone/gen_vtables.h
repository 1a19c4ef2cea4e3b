/* Part of the stand-in for the native `gemstone` library, generated once (the script is not kept): the callback vtables that uniffi/gemstone registers (slots in FieldOrder). */
#include "runtime.h"
#define IF_AlienProvider 0
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*request)(uint64_t, RustBuffer, CompleteU64, uint64_t, DroppedCb *);
} VT_AlienProvider;
#define VT_AlienProvider() ((const VT_AlienProvider *)vtables[0])
#define IF_GemAddressStore 1
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getAddressName)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*saveAddressNames)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*deleteAddressNames)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemAddressStore;
#define VT_GemAddressStore() ((const VT_GemAddressStore *)vtables[1])
#define IF_GemAssetStore 2
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getAssetIds)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getAssets)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getWalletAssets)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getAssetBasics)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*saveAssets)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*saveAsset)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*setBuyableAssets)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*setSellableAssets)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*setSwappableAssets)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*setStakeableAssets)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemAssetStore;
#define VT_GemAssetStore() ((const VT_GemAssetStore *)vtables[2])
#define IF_GemBalanceStore 3
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getAvailableBalances)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getBalanceAssetIds)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*addBalances)(uint64_t, RustBuffer, RustBuffer, int8_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*updateBalances)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*getEnabledAssetIds)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*setAssetConfiguration)(uint64_t, RustBuffer, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemBalanceStore;
#define VT_GemBalanceStore() ((const VT_GemBalanceStore *)vtables[3])
#define IF_GemBannerStore 4
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getState)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*setState)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*addBanners)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemBannerStore;
#define VT_GemBannerStore() ((const VT_GemBannerStore *)vtables[4])
#define IF_GemConnectionStore 5
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getConnection)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getSessions)(uint64_t, CompleteRB, uint64_t, DroppedCb *);
  void (*addConnection)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*updateSession)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*deleteSessions)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemConnectionStore;
#define VT_GemConnectionStore() ((const VT_GemConnectionStore *)vtables[5])
#define IF_GemContactStore 6
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getAddresses)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*saveContact)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*updateContact)(uint64_t, RustBuffer, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*deleteContact)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemContactStore;
#define VT_GemContactStore() ((const VT_GemContactStore *)vtables[6])
#define IF_GemDeveloperStore 7
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*clearTransactions)(uint64_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*clearTokens)(uint64_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*clearDelegations)(uint64_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*clearValidators)(uint64_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*clearPrices)(uint64_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*clearBanners)(uint64_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*updateBannerStates)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemDeveloperStore;
#define VT_GemDeveloperStore() ((const VT_GemDeveloperStore *)vtables[7])
#define IF_GemDevicePlatform 8
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*deviceId)(uint64_t, CompleteRB, uint64_t, DroppedCb *);
  void (*deviceInfo)(uint64_t, CompleteRB, uint64_t, DroppedCb *);
  void (*pushToken)(uint64_t, CompleteRB, uint64_t, DroppedCb *);
  void (*isPushEnabled)(uint64_t, CompleteI8, uint64_t, DroppedCb *);
  void (*getCurrency)(uint64_t, CompleteRB, uint64_t, DroppedCb *);
} VT_GemDevicePlatform;
#define VT_GemDevicePlatform() ((const VT_GemDevicePlatform *)vtables[8])
#define IF_GemFiatStore 9
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*setTransactions)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemFiatStore;
#define VT_GemFiatStore() ((const VT_GemFiatStore *)vtables[9])
#define IF_GemFileStore 10
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*saveFile)(uint64_t, RustBuffer, RustBuffer, RustBuffer *, RustCallStatus *);
  void (*saveNamedFile)(uint64_t, RustBuffer, RustBuffer, RustBuffer *, RustCallStatus *);
  void (*exists)(uint64_t, RustBuffer, int8_t *, RustCallStatus *);
  void (*path)(uint64_t, RustBuffer, RustBuffer *, RustCallStatus *);
  void (*remove)(uint64_t, RustBuffer, void *, RustCallStatus *);
} VT_GemFileStore;
#define VT_GemFileStore() ((const VT_GemFileStore *)vtables[10])
#define IF_GemKeystorePassword 11
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getPassword)(uint64_t, int8_t, RustBuffer *, RustCallStatus *);
  void (*getWalletPassword)(uint64_t, RustBuffer, RustBuffer *, RustCallStatus *);
  void (*deleteWalletPassword)(uint64_t, RustBuffer, void *, RustCallStatus *);
  void (*authentication)(uint64_t, RustBuffer *, RustCallStatus *);
} VT_GemKeystorePassword;
#define VT_GemKeystorePassword() ((const VT_GemKeystorePassword *)vtables[11])
#define IF_GemNftStore 12
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*saveNfts)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*getAssetData)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*saveAsset)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemNftStore;
#define VT_GemNftStore() ((const VT_GemNftStore *)vtables[12])
#define IF_GemNodeStore 13
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getNodes)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*addNode)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*deleteNode)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemNodeStore;
#define VT_GemNodeStore() ((const VT_GemNodeStore *)vtables[13])
#define IF_GemNotificationPermissions 14
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*isAvailable)(uint64_t, int8_t *, RustCallStatus *);
  void (*requestPermissionsOrOpenSettings)(uint64_t, CompleteI8, uint64_t, DroppedCb *);
} VT_GemNotificationPermissions;
#define VT_GemNotificationPermissions() ((const VT_GemNotificationPermissions *)vtables[14])
#define IF_GemNotificationStore 15
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*saveNotifications)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*markNotificationsRead)(uint64_t, RustBuffer, uint64_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*hasUnreadNotifications)(uint64_t, RustBuffer, CompleteI8, uint64_t, DroppedCb *);
} VT_GemNotificationStore;
#define VT_GemNotificationStore() ((const VT_GemNotificationStore *)vtables[15])
#define IF_GemPerpetualStore 16
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getPerpetuals)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*savePerpetuals)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*setPinned)(uint64_t, RustBuffer, int8_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*clearPerpetuals)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*getPositions)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getPositionIds)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*updatePositions)(uint64_t, RustBuffer, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*updateMarket)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*updatePrices)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemPerpetualStore;
#define VT_GemPerpetualStore() ((const VT_GemPerpetualStore *)vtables[16])
#define IF_GemPerpetualStreamConnection 17
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*send)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemPerpetualStreamConnection;
#define VT_GemPerpetualStreamConnection() ((const VT_GemPerpetualStreamConnection *)vtables[17])
#define IF_GemPortfolioStore 18
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getPortfolioAssets)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
} VT_GemPortfolioStore;
#define VT_GemPortfolioStore() ((const VT_GemPortfolioStore *)vtables[18])
#define IF_GemPreferencesObserver 19
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*onPreferencesChanged)(uint64_t, void *, RustCallStatus *);
} VT_GemPreferencesObserver;
#define VT_GemPreferencesObserver() ((const VT_GemPreferencesObserver *)vtables[19])
#define IF_GemPreferencesStore 20
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*get)(uint64_t, RustBuffer, RustBuffer *, RustCallStatus *);
  void (*set)(uint64_t, RustBuffer, RustBuffer, void *, RustCallStatus *);
  void (*remove)(uint64_t, RustBuffer, void *, RustCallStatus *);
  void (*clear)(uint64_t, void *, RustCallStatus *);
} VT_GemPreferencesStore;
#define VT_GemPreferencesStore() ((const VT_GemPreferencesStore *)vtables[20])
#define IF_GemPriceAlertStore 21
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getPriceAlerts)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*updatePriceAlerts)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemPriceAlertStore;
#define VT_GemPriceAlertStore() ((const VT_GemPriceAlertStore *)vtables[21])
#define IF_GemPriceStore 22
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getPrices)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getRate)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getRates)(uint64_t, CompleteRB, uint64_t, DroppedCb *);
  void (*saveRatesAndPrices)(uint64_t, RustBuffer, RustBuffer, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*savePrices)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*convertPrices)(uint64_t, RustBuffer, double, CompleteVoid, uint64_t, DroppedCb *);
  void (*saveMarket)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemPriceStore;
#define VT_GemPriceStore() ((const VT_GemPriceStore *)vtables[22])
#define IF_GemRecentActivityStore 23
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*add)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*clear)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemRecentActivityStore;
#define VT_GemRecentActivityStore() ((const VT_GemRecentActivityStore *)vtables[23])
#define IF_GemSearchStore 24
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*setAssets)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*setPerpetuals)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*setLists)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemSearchStore;
#define VT_GemSearchStore() ((const VT_GemSearchStore *)vtables[24])
#define IF_GemSecureStore 25
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*get)(uint64_t, RustBuffer, RustBuffer *, RustCallStatus *);
  void (*set)(uint64_t, RustBuffer, RustBuffer, void *, RustCallStatus *);
  void (*remove)(uint64_t, RustBuffer, void *, RustCallStatus *);
} VT_GemSecureStore;
#define VT_GemSecureStore() ((const VT_GemSecureStore *)vtables[25])
#define IF_GemStakeStore 26
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getValidators)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*saveValidators)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*deactivateValidators)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*getDelegationIds)(uint64_t, RustBuffer, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*updateDelegations)(uint64_t, RustBuffer, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemStakeStore;
#define VT_GemStakeStore() ((const VT_GemStakeStore *)vtables[26])
#define IF_GemStreamConnection 27
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*latency)(uint64_t, CompleteRB, uint64_t, DroppedCb *);
  void (*isConnected)(uint64_t, CompleteI8, uint64_t, DroppedCb *);
  void (*send)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_GemStreamConnection;
#define VT_GemStreamConnection() ((const VT_GemStreamConnection *)vtables[27])
#define IF_GemSupportStore 28
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*saveMessages)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*saveMessage)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*failPendingMessages)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*updateTyping)(uint64_t, RustBuffer, void *, RustCallStatus *);
  void (*clearTyping)(uint64_t, void *, RustCallStatus *);
} VT_GemSupportStore;
#define VT_GemSupportStore() ((const VT_GemSupportStore *)vtables[28])
#define IF_GemSwapStore 29
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getSwapPairs)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getRecentAssetIds)(uint64_t, RustBuffer, RustBuffer, RustBuffer, int32_t, CompleteRB, uint64_t, DroppedCb *);
  void (*getAssetIds)(uint64_t, RustBuffer, RustBuffer, int32_t, CompleteRB, uint64_t, DroppedCb *);
} VT_GemSwapStore;
#define VT_GemSwapStore() ((const VT_GemSwapStore *)vtables[29])
#define IF_GemTransactionStateStore 30
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getPendingTransactions)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*getTransaction)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*addTransactions)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*getState)(uint64_t, RustBuffer, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*updateTransactionHash)(uint64_t, RustBuffer, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*deleteTransaction)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*updateTransaction)(uint64_t, RustBuffer, RustBuffer, RustBuffer, CompleteI8, uint64_t, DroppedCb *);
} VT_GemTransactionStateStore;
#define VT_GemTransactionStateStore() ((const VT_GemTransactionStateStore *)vtables[30])
#define IF_GemTransactionStatusService 31
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*track)(uint64_t, RustBuffer, RustBuffer, void *, RustCallStatus *);
} VT_GemTransactionStatusService;
#define VT_GemTransactionStatusService() ((const VT_GemTransactionStatusService *)vtables[31])
#define IF_BrireRiaConnectSigner 32
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*signMessage)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*signTransaction)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
} VT_BrireRiaConnectSigner;
#define VT_BrireRiaConnectSigner() ((const VT_BrireRiaConnectSigner *)vtables[32])
#define IF_BrireRiaPreferencesStore 33
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*get)(uint64_t, RustBuffer, RustBuffer, RustBuffer *, RustCallStatus *);
  void (*set)(uint64_t, RustBuffer, RustBuffer, RustBuffer, void *, RustCallStatus *);
  void (*deletePreferences)(uint64_t, RustBuffer, void *, RustCallStatus *);
} VT_BrireRiaPreferencesStore;
#define VT_BrireRiaPreferencesStore() ((const VT_BrireRiaPreferencesStore *)vtables[33])
#define IF_BrireRiaSessionStore 34
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getCurrentWalletId)(uint64_t, RustBuffer *, RustCallStatus *);
  void (*setCurrentWalletId)(uint64_t, RustBuffer, void *, RustCallStatus *);
} VT_BrireRiaSessionStore;
#define VT_BrireRiaSessionStore() ((const VT_BrireRiaSessionStore *)vtables[34])
#define IF_BrireRiaStore 35
typedef struct {
  void (*free_)(uint64_t);
  uint64_t (*clone_)(uint64_t);
  void (*getWallets)(uint64_t, CompleteRB, uint64_t, DroppedCb *);
  void (*getWallet)(uint64_t, RustBuffer, CompleteRB, uint64_t, DroppedCb *);
  void (*addWallet)(uint64_t, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*deleteWallet)(uint64_t, RustBuffer, CompleteI8, uint64_t, DroppedCb *);
  void (*setPinned)(uint64_t, RustBuffer, int8_t, CompleteVoid, uint64_t, DroppedCb *);
  void (*setName)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
  void (*setImageUrl)(uint64_t, RustBuffer, RustBuffer, CompleteVoid, uint64_t, DroppedCb *);
} VT_BrireRiaStore;
#define VT_BrireRiaStore() ((const VT_BrireRiaStore *)vtables[35])
