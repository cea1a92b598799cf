/*
 * Stateless function that turns an array of HomeListSection__1 into a HomeListGridParsed by
 * delegating to GenPagesNewNew.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object ParseGridFromSections : Function1<UTSArray<HomeListSection__1>, HomeListGridParsed> {
    override fun invoke(sections: UTSArray<HomeListSection__1>): HomeListGridParsed {
        return GenPagesNewNew.setupLambda31GenParseGridFromSectionsFn(sections)
    }
}
