/*
 * Converts the vehicles query JSON to and from VehiclesQuery.Data with Apollo's streaming reader
 * and writer. fromJson steps through readVehicles, readVehicle and readRole, and each of them
 * skips unknown names. readObject and readList wrap a field reader in the matching begin and end
 * calls. toJson writes the same shape back.
 */
package adapter

import app.di2.VehiclesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes the VehiclesQuery response: vehicles { gcid vehicles { vin brand roles { role } } }. */
object VehiclesQuery_ResponseAdapter : Adapter<VehiclesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehiclesQuery.Data {
        var vehicles: VehiclesQuery.Vehicles? = null
        // No beginObject is called here, so the caller must already have opened the root object;
        // the same holds for the writer in toJson.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "vehicles" -> vehicles = readObject(reader) { readVehicles(it) }
                else -> reader.skipValue()
            }
        }
        // A response without "vehicles" fails with IllegalArgumentException, whose message is the
        // field name.
        return VehiclesQuery.Data(requireNotNull(vehicles) { "vehicles" })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehiclesQuery.Data) {
        writer.name("vehicles")
        writer.beginObject()
        writer.name("gcid").value(value.vehicles.gcid)
        writer.name("vehicles").beginArray()
        for (item in value.vehicles.vehicles) {
            val vehicle = item as VehiclesQuery.Vehicle2
            writer.beginObject()
            writer.name("vin").value(vehicle.vin)
            writer.name("brand").value(vehicle.brand)
            writer.name("roles").beginArray()
            for (role in vehicle.roles) {
                // Each role is written as a one-field object, the shape that readRole reads.
                writer.beginObject().name("role").value((role as VehiclesQuery.Role).role).endObject()
            }
            writer.endArray()
            writer.endObject()
        }
        writer.endArray()
        writer.endObject()
    }

    private fun <T> readObject(reader: JsonReader, block: (JsonReader) -> T): T {
        reader.beginObject()
        // The block must consume every field before endObject; the hasNext loops in the read
        // functions do this.
        val result = block(reader)
        reader.endObject()
        return result
    }

    /**
     * Every element must be an object; for example, [{"role":"x"},{"role":"y"}] gives two roles in
     * that order.
     */
    private fun <T> readList(reader: JsonReader, block: (JsonReader) -> T): List<T> {
        val list = ArrayList<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add(readObject(reader, block))
        }
        reader.endArray()
        return list
    }

    private fun readVehicles(reader: JsonReader): VehiclesQuery.Vehicles {
        var gcid: String? = null
        // An absent list field stays empty rather than failing. When a name repeats, the later
        // value wins.
        var vehicles: List<VehiclesQuery.Vehicle2> = emptyList()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "gcid" -> gcid = reader.nextString()
                "vehicles" -> vehicles = readList(reader) { readVehicle(it) }
                else -> reader.skipValue()
            }
        }
        return VehiclesQuery.Vehicles(requireNotNull(gcid) { "gcid" }, vehicles)
    }

    private fun readVehicle(reader: JsonReader): VehiclesQuery.Vehicle2 {
        var vin: String? = null
        var brand: String? = null
        var roles: List<VehiclesQuery.Role> = emptyList()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "vin" -> vin = reader.nextString()
                "brand" -> brand = reader.nextString()
                "roles" -> roles = readList(reader) { readRole(it) }
                else -> reader.skipValue()
            }
        }
        // vin and brand are required and fail with their names; roles may be missing.
        return VehiclesQuery.Vehicle2(requireNotNull(vin) { "vin" }, requireNotNull(brand) { "brand" }, roles)
    }

    private fun readRole(reader: JsonReader): VehiclesQuery.Role {
        var role: String? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "role" -> role = reader.nextString()
                else -> reader.skipValue()
            }
        }
        return VehiclesQuery.Role(requireNotNull(role) { "role" })
    }
}
