/*
 * Builder holds a parent value and an inset type, which is PADDING unless given.
 */
package app.ui.xml.helpers.bottomsheet

typealias ContainerType = app.ui.bottomsheet.InsetsType

class BottomSheetConfig {
    class Builder(val parent: Int, val parentContainerType: ContainerType = ContainerType.PADDING)
}
