/*
 * Declares an empty class with no members or constructor parameters.
 */
package uts.sdk.modules.hansDlna

class `HansDlnaBridge$$ExternalSyntheticApiModelOutline0`
