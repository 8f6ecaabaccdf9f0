package im

/**
 * Stand-in for the Tencent IM cloud service behind TIMHelper (its SDK needs that cloud and native
 * libraries): groups are held in this process; a member's message goes to the group's other
 * members, and its sender gets it back as sent.
 */
object ImService {

    class Message(val sender: String, val text: String?, val imagePath: String?)

    private val groups = mutableMapOf<String, MutableMap<String, (Message) -> Unit>>()

    /**
     * Joins the group; the receiver gets the other members' messages from then on.
     */
    @Synchronized
    fun join(groupId: String, userId: String, receiver: (Message) -> Unit) {
        groups.getOrPut(groupId) { mutableMapOf() }[userId] = receiver
    }

    @Synchronized
    fun quit(groupId: String, userId: String) {
        groups[groupId]?.remove(userId)
    }

    /**
     * Delivers the message to the other members; null when the sender is not in the group.
     */
    fun send(groupId: String, sender: String, text: String?, imagePath: String?): Message? {
        val receivers = synchronized(this) {
            val members = groups[groupId]
            if (members?.containsKey(sender) != true) return null
            members.filterKeys { it != sender }.values.toList()
        }
        val message = Message(sender, text, imagePath)
        receivers.forEach { it(message) }
        return message
    }
}
