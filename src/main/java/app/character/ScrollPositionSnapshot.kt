package app.character

/** `ScrollPositionSnapshot(gridState, 0)`: ChoiceItem kind 0, the first visible index of the grid. */
typealias ScrollPositionSnapshot = ChoiceItem
