/*
 * Writes the query variables into an object that the caller has already opened. gcid is always
 * written.
 */
package adapter

import app.di2.VehiclesQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter

/** Writes the VehiclesQuery variables: gcid, and brands when it is present. */
object VehiclesQuery_VariablesAdapter {
    fun serialize(writer: JsonWriter, value: VehiclesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("gcid").value(value.gcid)
        val brands = value.brands
        // Present(listOf("a")) writes "brands":["a"], Present(null) writes "brands":null, and an
        // absent value writes nothing.
        if (brands is Optional.Present<*>) {
            writer.name("brands")
            val list = brands.value as List<*>?
            if (list == null) {
                writer.nullValue()
            } else {
                writer.beginArray()
                for (brand in list) {
                    writer.value(brand as String)
                }
                writer.endArray()
            }
        }
    }
}
