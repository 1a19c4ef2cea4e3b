package unnamed

import com.brireria.android.data.services.store.database.StakeDao
import com.brireria.android.data.services.store.database.entities.toDTO

// Both kinds hold the same dao; the kind does not change behaviour.
class StakeValidatorRepository(private val stakeDao: StakeDao, kind: Byte) {

    /**
     * Null when the dao finds no validator for these arguments.
     */
    suspend fun fetchValidator(w: AssetId, s: String) = stakeDao.getValidator(w, s)?.toDTO()
}
