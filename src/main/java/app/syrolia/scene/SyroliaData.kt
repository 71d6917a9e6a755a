/*
 * Groups the column values, scene spans and labels that SyroliaView.observeScenes emits together.
 */
package app.syrolia.scene

import app.syrolia.label.Label
import app.model.data.Span

class SyroliaData(
    val fireColumns: List<Float>,
    val scenes: List<Span>,
    val labels: List<Label>,
)
