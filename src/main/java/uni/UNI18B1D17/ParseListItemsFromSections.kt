/*
 * Stateless singleton that maps ShortHomeSection values to ShortDramaItem values by forwarding the
 * sections to GenPagesShortShort.setupLambda33GenParseListItemsFromSectionsFn.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object ParseListItemsFromSections: (UTSArray<ShortHomeSection>) -> UTSArray<ShortDramaItem> {
    override fun invoke(sections: UTSArray<ShortHomeSection>): UTSArray<ShortDramaItem> {
        return GenPagesShortShort.setupLambda33GenParseListItemsFromSectionsFn(sections);
    }
}
