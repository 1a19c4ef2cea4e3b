/*
 * Implements GemNodeStore on NodesDao, converting each chain string with parseChain and mapping
 * NodeState ACTIVE/INACTIVE to NodeStatus Active/Inactive and back. addNode stores a
 * single-element list, while getNodes rebuilds each Node from url, status and priority through
 * NodeModel.
 */
package unnamed

import com.brireria.android.data.services.store.database.NodesDao
import com.brireria.android.data.services.store.database.entities.DbNode
import uniffi.gemstone.GemNodeStore
import uniffi.gemstone.Node
import uniffi.gemstone.NodeState

class DbNodeStore(val nodesDao: NodesDao) : GemNodeStore {
    override suspend fun addNode(chain: String, node: Node) {
        val status = when (node.status) {
            NodeState.ACTIVE -> NodeStatus.Active
            NodeState.INACTIVE -> NodeStatus.Inactive
        }
        val model = NodeModel(node.url, status, node.priority)
        nodesDao.addNodes(listOf(DbNode(model.url, model.status, model.priority, parseChain(chain))))
    }

    override suspend fun deleteNode(chain: String, nodeUrl: String) {
        nodesDao.deleteNode(parseChain(chain), nodeUrl)
    }

    override suspend fun getNodes(chain: String): List<Node> {
        return nodesDao.getNodes(parseChain(chain)).map {
            val model = NodeModel(it.url, it.status, it.priority)
            val status = when (model.status) {
                NodeStatus.Active -> NodeState.ACTIVE
                NodeStatus.Inactive -> NodeState.INACTIVE
            }
            Node(model.url, status, model.priority)
        }
    }
}
