package app.brands

/** Backend region an environment belongs to: the US, Europe/rest of world, or China. */
sealed class Region {
    object Us : Region()

    object Eu : Region()

    object China : Region()
}
