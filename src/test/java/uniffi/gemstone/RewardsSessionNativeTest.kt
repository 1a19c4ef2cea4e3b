package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 37 (rewards) through the native rewards session and the registry's rewards service: only
 * multicoin wallets take part (the current one chosen), the rewards API being out of reach shows as
 * an error, and the rewards of the chosen wallet give the invite action, the points and a pending
 * code from a link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RewardsSessionNativeTest {
    private fun wallet(id: String, type: WalletType) = Wallet(id, null, id, 1, type, listOf(Account("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7", "", null)), false, null, WalletSource.IMPORT)

    private fun rewards(code: String?, used: String?) = Rewards(code, 100, 2, 350, used, RewardStatus.VERIFIED, 1_700_000_000, null, emptyList(), null,
        ReferralAllowance(ReferralQuota(5, 5), ReferralQuota(20, 20)), null)

    @Test
    fun theChosenWalletsRewardsFillTheScreen() = runBlocking {
        var session = GemRewardsSession(null, "FRIEND", GemLoadState.Loading, null, false)
            .onWallets(listOf(wallet("view", WalletType.VIEW), wallet("a", WalletType.MULTICOIN), wallet("b", WalletType.MULTICOIN)), "b")
        assertEquals("b", session.wallet?.id)
        assertTrue(session.wallet!!.canChoose)
        assertTrue(session.needsLoad())

        val service = ApplicationProvider.getApplicationContext<App>().registry().provider173.get() as GemRewardsService
        session = session.onResult(service.refresh("b"))
        assertTrue(session.viewState(0).rewards.errorNotice is GemListRow.Error)

        session = session.onRewards("b", rewards(null, null))
        var view = session.viewState(1_700_000_100).rewards
        assertEquals(GemRewardsInviteAction.CREATE_CODE, view.inviteAction)
        assertTrue(view.canUseReferralCode)
        assertEquals("FRIEND", view.pendingReferral?.code)
        assertEquals(GemIncomingCode.Activate("FRIEND"), session.viewState(0).incomingCode)

        session = session.onCodeHandled().onRewards("b", rewards("MINE", "FRIEND"))
        view = session.viewState(1_700_000_100).rewards
        assertEquals(GemRewardsInviteAction.SHARE, view.inviteAction)
        assertFalse(view.canUseReferralCode)
        assertEquals("MINE", view.referralCode)
        assertNull(session.viewState(0).incomingCode)

        session = session.onSelectWallet("a")
        assertEquals("a", session.wallet?.id)
        assertNull(session.rewards)
    }
}
