/*
 * Flow collector handing each emitted string straight to the supplied callback.
 */
package app.pdflist

import kotlinx.coroutines.flow.FlowCollector

class PdfFlowEmitter(val onNavigateToPdf: (String) -> Unit) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onNavigateToPdf(value)
    }
}
