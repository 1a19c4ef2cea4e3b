package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.Chain
import unnamed.NodeStatus

/**
 * A row of `nodes`: a custom RPC node for a chain; higher [priority] is tried first.
 */
@Entity(
    tableName = "nodes",
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["chain"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("chain")],
)
data class DbNode(
    @PrimaryKey val url: String,
    val status: NodeStatus,
    val priority: Int,
    val chain: Chain,
)
