package platform

/** Localized texts of the article feedback survey, filled in by the application. */
object FeedbackStrings {
    var yes: String = ""
    var no: String = ""
    var helpfulQuestion: String = ""
    var confirmation: String = ""
}
