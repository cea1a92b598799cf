/*
 * Stateless singleton that combines two ShortDramaItem arrays into one returned array. It hands
 * both inputs, first and then more, to GenPagesShortShort.setupLambda33GenMergeListItemsFn.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object MergeListItems: (UTSArray<ShortDramaItem>, UTSArray<ShortDramaItem>) -> UTSArray<ShortDramaItem> {
    override fun invoke(first: UTSArray<ShortDramaItem>, more: UTSArray<ShortDramaItem>): UTSArray<ShortDramaItem> {
        return GenPagesShortShort.setupLambda33GenMergeListItemsFn(first, more);
    }
}
