// The interior panorama's view: the equirectangular image drawn on a sphere at the state's yaw, pitch and field of view, with its numbered hotspots; drag pans, pinch zooms, the gyroscope follows the rotation sensor.
package app.pictures.search

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec
import com.sysalio.driversguidecore.model.data.PictureSearchEntry
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import kotlin.math.roundToInt

/**
 * Where the panorama looks: yaw wraps to -180..180, pitch stays where the field of view still ends at the poles, and
 * zoom (the widest field of view over the current one) stays within 1..[MAX_ZOOM].
 */
class PanoramaViewerState(private val initialYaw: Float, private val initialZoom: Float, private val widestFov: Float) {
    /**
     * The zero angles are only a starting value; init calls reset, which sets the real yaw and
     * pitch.
     */
    val angles = PanoramaViewState(0f, 0f, 0f)
    /**
     * The setter is private, so only zoomBy and reset change zoom, and both keep it within 1 to
     * MAX_ZOOM. Being Compose state, a change redraws readers.
     */
    var zoom by mutableFloatStateOf(1f)
        private set
    var gyroscopeActive by mutableStateOf(false)
        private set

    val yaw: Float get() = angles.yaw
    val pitch: Float get() = angles.pitch
    /**
     * The field of view follows from zoom: for example, widestFov 72 at zoom 2 gives a fov of 36
     * degrees.
     */
    val fov: Float get() = widestFov / zoom

    /**
     * init runs after the property initialisers, so angles and zoom already exist when reset
     * writes them.
     */
    init {
        reset()
    }

    fun setGyroscopeEnabled(enabled: Boolean) {
        gyroscopeActive = enabled
    }

    fun rotateTo(yaw: Float, pitch: Float) {
        // The pitch limit keeps the view's top or bottom edge at most at a pole. For example, fov
        // 72 gives a limit of 54, so a request of pitch 70 becomes 54 and the top edge sits at 54
        // + 36 = 90.
        val limit = 90f - fov / 2
        angles.yaw = PanoramaViewState.Companion(null).normalizeAngle(yaw)
        angles.pitch = pitch.coerceIn(-limit, limit)
    }

    /** A drag of the view's height turns it by one field of view; dragging right looks left. */
    fun panBy(dx: Float, dy: Float, height: Int) {
        // Before the first layout the height is 0; the pan is ignored, so there is no division by
        // zero.
        if (height <= 0) return
        // Degrees per pixel. For example, fov 72 over a height of 720 gives 0.1, so a drag of dx
        // 100 lowers yaw by 10 degrees.
        val degrees = fov / height
        rotateTo(yaw - dx * degrees, pitch + dy * degrees)
    }

    fun zoomBy(factor: Float) {
        // The factor is applied and then clamped: zoom 3 times 1.5 gives 4.5, which is clamped to
        // MAX_ZOOM of 3.6. rotateTo then re-clamps pitch, because zooming out widens fov and
        // lowers the pitch limit.
        zoom = (zoom * factor).coerceIn(1f, MAX_ZOOM)
        rotateTo(yaw, pitch)
    }

    /** Back to the yaw and zoom it was remembered with, looking at the horizon. */
    fun reset() {
        // Zoom is set before rotateTo, because the pitch limit there depends on the fov that zoom
        // gives.
        zoom = initialZoom.coerceIn(1f, MAX_ZOOM)
        rotateTo(initialYaw, 0f)
    }

    /**
     * MAX_ZOOM is 72 / 20, which is 3.6.
     */
    companion object {
        /** PanoramaViewModel's field of view runs from 72 down to 20 degrees. */
        const val MAX_ZOOM = 72f / 20f
    }
}

/**
 * remember has no keys, so the state is built once per call site; later values of rotation, zoom
 * or fieldOfView do not reach it.
 */
@Composable
fun rememberPanoramaViewState(rotation: Float, zoom: Float, fieldOfView: Float): PanoramaViewerState =
    remember { PanoramaViewerState(rotation, zoom, fieldOfView) }

/** Screen position of each hotspot the view shows, by its index; hotspot x, y are pixels of the entry's image. */
fun hotspotPositions(entry: PictureSearchEntry?, state: PanoramaViewerState, size: IntSize, margin: Float): Map<Int, Offset> {
    // A null entry gives an empty map.
    val hotspots = entry?.visibleHotspots ?: return emptyMap()
    val positions = mutableMapOf<Int, Offset>()
    hotspots.forEachIndexed { index, hotspot ->
        val (hotspotYaw, hotspotPitch) = PanoramaMeshBuilder.INSTANCE.screenToAngles(
            entry.imageWidth.toInt(), entry.imageHeight.toInt(), hotspot.x, hotspot.y
        )
        // Hotspots for which hitTestHotspot returns null get no position, so the map can have gaps
        // in its indices.
        PanoramaMeshBuilder.INSTANCE.hitTestHotspot(
            hotspotYaw, hotspotPitch, state.yaw, state.pitch, state.fov, size.width.toFloat(), size.height.toFloat(), margin
        )?.let { positions[index] = it }
    }
    return positions
}

@Composable
fun PanoramicImageView(
    bitmap: Bitmap,
    entry: PictureSearchEntry?,
    modifier: Modifier,
    state: PanoramaViewerState,
    highlightedIndex: Int,
    searchLayoutSpec: SearchLayoutSpec,
    onHotspotSelected: (Int, PictureSearchHotspot) -> Unit,
    onHotspotSelectionChanged: (PictureSearchHotspot, Boolean) -> Unit
) {
    val context = LocalContext.current
    var size by remember { mutableStateOf(IntSize.Zero) }
    // The 64 by 32 grid and mesh are allocated once; buildSphereMesh refills the mesh on each
    // draw.
    val grid = remember { PanoramaMeshBuilder.INSTANCE.createGrid(64, 32) }
    val mesh = remember { PanoramaMeshBuilder.INSTANCE.createMesh(64, 32) }
    // The shader is rebuilt only when the bitmap changes; CLAMP stretches the edge pixels for any
    // texture coordinate outside the image.
    val paint = remember(bitmap) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
    }
    // The badge side, in pixels, is the spec's minimum touch target; it is used below to centre
    // each badge on its point.
    val badge = with(LocalDensity.current) { Dp(searchLayoutSpec.minTouchTarget).toPx() }

    // The effect is keyed on gyroscopeActive, so toggling it disposes the old listener and runs
    // this block again.
    DisposableEffect(state.gyroscopeActive) {
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val rotationSensor = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        val listener = object : SensorEventListener {
            private val matrix = FloatArray(9)
            private val orientation = FloatArray(3)
            override fun onSensorChanged(event: SensorEvent) {
                SensorManager.getRotationMatrixFromVector(matrix, event.values)
                SensorManager.getOrientation(matrix, orientation)
                // getOrientation gives azimuth and pitch in radians. The azimuth becomes yaw in
                // degrees and the negated pitch becomes pitch, and rotateTo clamps both as usual.
                state.rotateTo(Math.toDegrees(orientation[0].toDouble()).toFloat(), -Math.toDegrees(orientation[1].toDouble()).toFloat())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        // A listener is registered only while the gyroscope is active and the device has a
        // rotation vector sensor; otherwise the view stays under touch control alone.
        if (state.gyroscopeActive && rotationSensor != null) {
            sensors.registerListener(listener, rotationSensor, SensorManager.SENSOR_DELAY_GAME)
        }
        onDispose { sensors.unregisterListener(listener) }
    }

    Box(
        modifier = modifier
            .testTag("Panorama")
            .onSizeChanged { size = it }
            .pointerInput(state) {
                // Zoom is applied before the pan, so the pan is scaled by the new field of view.
                detectTransformGestures { _, pan, zoom, _ ->
                    state.zoomBy(zoom)
                    // The height is the Box's size from onSizeChanged, so a gesture before the
                    // first layout pans nothing.
                    state.panBy(pan.x, pan.y, size.height)
                }
            }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // The mesh is rebuilt from the current yaw, pitch and fov on every draw. Reading those
            // states here redraws the canvas whenever they change.
            PanoramaMeshBuilder.INSTANCE.buildSphereMesh(
                grid, mesh, bitmap.width, bitmap.height, this.size.width, this.size.height, state.yaw, state.pitch, state.fov
            )
            drawIntoCanvas {
                // The colours array is null, so the bitmap shader alone colours each triangle
                // through the mesh's texture coordinates.
                it.nativeCanvas.drawVertices(
                    Canvas.VertexMode.TRIANGLES, mesh.usedVertexLength, mesh.positions, 0, mesh.uvs, 0,
                    null, 0, mesh.indices, 0, mesh.indexCount, paint
                )
            }
        }
        val hotspots = entry?.visibleHotspots.orEmpty()
        // The map's keys are indices into the same visibleHotspots list, so hotspots[index] is the
        // hotspot that was projected.
        hotspotPositions(entry, state, size, 0f).forEach { (index, position) ->
            val hotspot = hotspots[index]
            Box(
                Modifier
                    .offset { IntOffset((position.x - badge / 2).roundToInt(), (position.y - badge / 2).roundToInt()) }
                    .testTag("PanoramaHotspot_$index")
                    .pointerInput(hotspot) {
                        // A press marks the hotspot as selected until release or cancel, and then
                        // unmarks it; a completed tap also reports the hotspot with its index.
                        detectTapGestures(
                            onPress = {
                                onHotspotSelectionChanged(hotspot, true)
                                tryAwaitRelease()
                                onHotspotSelectionChanged(hotspot, false)
                            },
                            onTap = { onHotspotSelected(index, hotspot) }
                        )
                    }
            ) {
                // The badge shows the 1-based number, and the second argument is false only for
                // the highlighted hotspot.
                InteriorHotspotContentKt.InteriorHotspotContent(
                    index + 1, index != highlightedIndex, 0f, 0f, 0f, TextStyle.Default, 0f, currentComposer, 0, 124
                )
            }
        }
    }
}
