package com.brireria.android.features.transfer.viewmodels.amount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.Currency
import uniffi.gemstone.DelegationValidator
import uniffi.gemstone.GemAmountExtras
import uniffi.gemstone.GemAmountRequest
import uniffi.gemstone.GemDelegationAmountInput
import uniffi.gemstone.GemAmountServiceInterface
import uniffi.gemstone.GemAmountTransfer
import uniffi.gemstone.GemAutocloseSession
import uniffi.gemstone.GemNumberFormat
import uniffi.gemstone.GemPerpetualPositionAction
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.GemStakeAmountInput
import uniffi.gemstone.GemStakeServiceInterface
import uniffi.gemstone.GemStakeStore
import uniffi.gemstone.GemStakeValidatorOptions
import uniffi.gemstone.StakeProviderType
import uniffi.gemstone.Resource
import unnamed.AmountParams
import unnamed.AppCoroutineScope
import unnamed.AssetInfo
import unnamed.AssetPagingSource
import unnamed.ConfirmParams
import unnamed.ErrorMapper
import unnamed.ErrorType
import unnamed.TransferEncoding

/** The amount screen: the asset as the wallet holds it, the screen title and the request's extras. */
data class AmountState(
    @JvmField val asset: AssetInfo?,
    @JvmField val title: String,
    @JvmField val extras: GemAmountExtras,
)

/** Why the entered amount cannot be sent. */
enum class AmountError {
    /** Not a number, or not more than zero. */
    Invalid,

    /** More decimals than the asset has. */
    TooPrecise,

    /** More than the available balance. */
    InsufficientBalance,
}

/**
 * The amount step of a send: the amount typed in the asset's units (or the whole available balance
 * with max), checked against the wallet's available balance, then turned by the native amount
 * service into the transfer the confirm step signs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AmountViewModel(
    val params: AmountParams,
    private val assets: AssetPagingSource,
    private val session: AppCoroutineScope,
    private val amountService: GemAmountServiceInterface,
    private val dispatcher: CoroutineDispatcher,
    private val stakeService: GemStakeServiceInterface,
    private val stakeStore: GemStakeStore,
) : ViewModel() {
    /** The payment's amount prefills the field (with the locale's decimal separator, as typed and as Max fills it). */
    private val input = MutableStateFlow(fieldText(params.payment?.amount.orEmpty()))
    val inputFlow: StateFlow<String> = input.asStateFlow()

    private val useMax = MutableStateFlow(false)

    private val errorState = MutableStateFlow<ErrorType?>(null)
    val errorFlow: StateFlow<ErrorType?> = errorState.asStateFlow()

    val currency: Currency
        get() = session.session.value?.currency ?: amountService.getCurrency()

    /**
     * A perpetual position's amount: the margin in USD, at the leverage the session holds (the
     * native core's options for the market; [onLeverage] picks one).
     */
    private val perpetualSession = MutableStateFlow(params.perpetual?.let { action ->
        amountService.newPerpetualSession(action, GemNumberFormat(DecimalFormatSymbols.getInstance().decimalSeparator.toString()))
    })

    /** The market's asset of a perpetual amount (the wallet need not hold it). */
    private val perpetualAsset = when (val action = params.perpetual) {
        is GemPerpetualPositionAction.Open -> action.data.asset
        is GemPerpetualPositionAction.Increase -> action.data.asset
        is GemPerpetualPositionAction.Reduce -> action.data.asset
        null -> null
    }

    private val request: GemAmountRequest
        get() = perpetualSession.value?.let { GemAmountRequest.Perpetual(it) } ?: when (val delegation = params.delegation) {
            is GemDelegationAmountInput.Stake -> GemAmountRequest.Stake(withChoices(delegation.input))
            is GemDelegationAmountInput.Earn -> GemAmountRequest.Earn(delegation.earnType)
            null -> GemAmountRequest.Transfer(
                GemAmountTransfer.Send(params.payment ?: GemPaymentRecipient(GemRecipient(""), null)),
            )
        }

    /** The resource a freeze or unfreeze is for, once chosen on the screen ([onResource]); the input's until then. */
    private val resource = MutableStateFlow<Resource?>(null)

    /** The validator a new stake or a redelegation goes to, once chosen on the screen ([onValidator]); the input's until then. */
    private val validator = MutableStateFlow<DelegationValidator?>(null)

    private fun withChoices(input: GemStakeAmountInput): GemStakeAmountInput {
        val chosen = resource.value
        val picked = validator.value
        return when (input) {
            is GemStakeAmountInput.Freeze -> chosen?.let { GemStakeAmountInput.Freeze(it) } ?: input
            is GemStakeAmountInput.Unfreeze -> chosen?.let { GemStakeAmountInput.Unfreeze(it) } ?: input
            is GemStakeAmountInput.Stake -> picked?.let { GemStakeAmountInput.Stake(it) } ?: input
            is GemStakeAmountInput.Redelegate -> picked?.let { GemStakeAmountInput.Redelegate(input.delegation, it) } ?: input
            else -> input
        }
    }

    private val assetInfo: StateFlow<AssetInfo?> = session.walletFlow
        .flatMapLatest { wallet -> wallet?.let { assets.observeAssetInfo(params.account.asset, it) } ?: flowOf(null) }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val screenState: StateFlow<AmountState> = combine(assetInfo, perpetualSession, resource, validator) { info, _, _, _ ->
        AmountState(
            info,
            if (perpetualAsset != null) PERPETUAL_MARGIN_SYMBOL else info?.asset?.symbol.orEmpty(),
            (perpetualAsset ?: info?.asset)?.let { runCatching { amountService.extras(request, it) }.getOrNull() } ?: GemAmountExtras.None,
        )
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, AmountState(null, "", GemAmountExtras.None))

    /**
     * The validators a new stake or a redelegation may go to: the stake service's sections of the
     * stored validators of the asset; null for other amounts.
     */
    val validators: StateFlow<GemStakeValidatorOptions?> = flow {
        val input = (params.delegation as? GemDelegationAmountInput.Stake)?.input
        if (input !is GemStakeAmountInput.Stake && input !is GemStakeAmountInput.Redelegate) return@flow emit(null)
        val stored = stakeStore.getValidators(params.account.asset.toIdentifier(), StakeProviderType.STAKE)
        emit(stakeService.stakeValidatorOptions(params.account.asset.chain.id, input, stored))
    }.catch { emit(null) }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The available balance in the asset's units; zero without a balance row. */
    val available: StateFlow<BigDecimal> = assetInfo.map { info -> info?.let { availableOf(it) } ?: BigDecimal.ZERO }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BigDecimal.ZERO)

    /** Null while the amount can be sent (or nothing is typed yet). */
    val amountError: StateFlow<AmountError?> = combine(input, assetInfo) { text, info ->
        if (text.isBlank()) null else if (perpetualAsset != null) validateMargin(text).second else if (info == null) null else validate(text, info).second
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val canContinue: StateFlow<Boolean> = combine(input, assetInfo) { text, info ->
        if (perpetualAsset != null) validateMargin(text).second == null else info != null && validate(text, info).second == null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun onInput(text: String) {
        useMax.value = false
        input.value = text.trim()
        errorState.value = null
    }

    /** The whole available balance; the transfer then takes its fee from the amount where it must. */
    fun onMax() {
        // A perpetual's margin comes from the provider's account, which the wallet's balances do not hold.
        if (perpetualAsset != null) return
        val info = assetInfo.value ?: return
        input.value = fieldText(availableOf(info).stripTrailingZeros().toPlainString())
        useMax.value = true
        errorState.value = null
    }

    /**
     * Builds the transfer for the entered amount and hands the confirm step its params; a refused
     * amount or a failure of the service is shown through [errorFlow].
     */
    fun next(onConfirm: (ConfirmParams) -> Unit) {
        perpetualAsset?.let { asset -> return nextPerpetual(asset, onConfirm) }
        val info = assetInfo.value ?: return
        val (value, error) = validate(input.value, info)
        if (value == null || error != null) return
        val text = input.value
        viewModelScope.launch {
            try {
                val transfer = withContext(dispatcher) { amountService.transferData(info.asset, request, value, useMax.value) }
                if (input.value != text) return@launch // the amount changed while its transfer was built: no confirmation of the older one
                val encoded = TransferEncoding.encode(transfer) ?: error("The transfer cannot be encoded")
                onConfirm(ConfirmParams(encoded))
            } catch (failure: Exception) {
                errorState.value = ErrorMapper.map(failure)
            }
        }
    }

    /** A freeze's or unfreeze's resource: one of the options the extras show (the next extras and transfer use it). */
    fun onResource(chosen: Resource) {
        resource.value = chosen
    }

    /** A new stake's or a redelegation's validator: one of [validators]. */
    fun onValidator(chosen: DelegationValidator) {
        validator.value = chosen
    }

    /** The take profit / stop loss form of the position the amount opens, for the margin typed; null for other amounts. */
    fun autoclose(): GemAutocloseSession? = try {
        perpetualSession.value?.autocloseSession(input.value)
    } catch (failure: Exception) {
        errorState.value = ErrorMapper.map(failure)
        null
    }

    /** The prices the auto-close form confirmed go with the position opened. */
    fun onAutoclose(takeProfit: String, stopLoss: String) {
        perpetualSession.update { session -> session?.onAutoclose(takeProfit, stopLoss) }
    }

    /** A perpetual position's leverage: one of the options the extras show. */
    fun onLeverage(leverage: UByte) {
        perpetualSession.update { session -> session?.onLeverage(leverage) }
    }

    private fun nextPerpetual(asset: uniffi.gemstone.Asset, onConfirm: (ConfirmParams) -> Unit) {
        val (value, error) = validateMargin(input.value)
        if (value == null || error != null) return
        val text = input.value
        viewModelScope.launch {
            try {
                val transfer = withContext(dispatcher) { amountService.transferData(asset, request, value, false) }
                if (input.value != text) return@launch
                onConfirm(ConfirmParams(TransferEncoding.encode(transfer) ?: error("The transfer cannot be encoded")))
            } catch (failure: Exception) {
                errorState.value = ErrorMapper.map(failure)
            }
        }
    }

    /** A perpetual's margin in USD, in the provider's units (6 decimals), or why it cannot be used. */
    private fun validateMargin(text: String): Pair<BigInteger?, AmountError?> {
        val amount = decimalOf(text)
        if (amount == null || amount.signum() <= 0) return null to AmountError.Invalid
        if (amount.stripTrailingZeros().scale() > PERPETUAL_MARGIN_DECIMALS) return null to AmountError.TooPrecise
        return amount.movePointRight(PERPETUAL_MARGIN_DECIMALS).toBigIntegerExact() to null
    }

    private fun availableOf(info: AssetInfo): BigDecimal = BigDecimal(spendable(info), info.asset.decimals.toInt())

    /** What the amount is taken from: a delegation's (or earn position's) balance for the actions on one, the delegations' rewards for a claim, else the wallet's available balance. */
    private fun spendable(info: AssetInfo): BigInteger = when (val input = (params.delegation as? GemDelegationAmountInput.Stake)?.input) {
        is GemStakeAmountInput.Unstake -> input.delegation.base.balance
        is GemStakeAmountInput.Withdraw -> input.delegation.base.balance
        is GemStakeAmountInput.Redelegate -> input.delegation.base.balance
        is GemStakeAmountInput.Rewards -> input.delegations.fold(BigInteger.ZERO) { sum, delegation -> sum + delegation.base.rewards }
        else -> ((params.delegation as? GemDelegationAmountInput.Earn)?.earnType as? uniffi.gemstone.EarnType.Withdraw)?.v1?.base?.balance
            ?: info.balance?.available?.toBigIntegerOrNull() ?: BigInteger.ZERO
    }

    /** The amount in atomic units, or why it cannot be sent. */
    private fun validate(text: String, info: AssetInfo): Pair<BigInteger?, AmountError?> {
        val amount = decimalOf(text)
        if (amount == null || amount.signum() <= 0) return null to AmountError.Invalid
        val decimals = info.asset.decimals.toInt()
        if (amount.stripTrailingZeros().scale() > decimals) return null to AmountError.TooPrecise
        val atomic = amount.movePointRight(decimals).toBigIntegerExact()
        if (atomic > spendable(info)) return atomic to AmountError.InsufficientBalance
        return atomic to null
    }

    /** A plain number ("." as point) as the field shows it: with the locale's decimal separator. */
    fun fieldText(plain: String): String = plain.replace('.', DecimalFormatSymbols.getInstance().decimalSeparator)

    /** The field's text as a number: the locale's decimal separator, a comma or a point. */
    private fun decimalOf(text: String): BigDecimal? = text.replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.').replace(',', '.').toBigDecimalOrNull()

    private companion object {
        const val PERPETUAL_MARGIN_SYMBOL = "USD"
        const val PERPETUAL_MARGIN_DECIMALS = 6
    }
}
