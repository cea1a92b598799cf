/*
 * Stateless singleton that forwards a section array to GenPagesCategoryCategory and returns the
 * HomeListParsed value it gives back, unchanged.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object ParseHomeListResultHandler: Function1<UTSArray<HomeListSection>, HomeListParsed> {
    override fun invoke(sections: UTSArray<HomeListSection>): HomeListParsed {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_parseHomeListResult_fn`(sections)
    }
}
