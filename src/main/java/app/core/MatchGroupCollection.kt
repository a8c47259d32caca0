package app.core

public class MatchGroupCollection(
    public val matchHolder: MatcherHolder
) : AbstractCollection<MatchGroup?>() {
    /**
     * Group 0 is the whole match, so size is groupCount + 1 and never 0. That is why isEmpty is
     * always false.
     */
    public override val size: Int
        get() = matchHolder.matcher.groupCount() + 1



    public override fun isEmpty(): Boolean = false

    public override fun contains(element: MatchGroup?): Boolean = super.contains(element)

    public override fun iterator(): Iterator<MatchGroup?> {
        // Groups are built lazily as iteration reaches each index.
        return mapSequence(indices.asSequence(), this::group2).iterator()
    }

    /**
     * Returns a group with the specified [index].
     *
     * @return A matched group or `null` if the group with the specified [index] was not matched.
     */
    public fun group2(index: Int): MatchGroup? {
        // Matcher.start gives -1 for an unmatched group, which yields null rather than a group.
        val r = matchHolder.matcher.let { val r = rangeOf(it.start(index), it.end(index)) ; if (r.first < 0) null else MatchGroup(matchHolder.matcher.group(index), r) }
        return r
    }

}
