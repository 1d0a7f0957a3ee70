/*
 * Shows a vehicle exterior as a 36-frame turntable that the user drags to spin, with hotspots
 * drawn over the frames that allow them. setManual must run before setVehicleImages, which decodes
 * the frame files in parallel on IO threads. Once all 36 bitmaps are in bitmapList, it either
 * plays a timed intro sequence or shows the current frame. Motion is driven by currentPosition, a
 * large counter whose value modulo the frame count picks the frame: drags change it directly,
 * while scheduleMove ticks advanceFrame on the main thread until a target index is reached and
 * then folds the steps back into currentPosition. After a drag ends, a delayed runnable snaps the
 * view to the nearer of the two angles given by currentFrameCount and currentFrameSize, and
 * hotspot positions are computed against that snapped frame.
 */
package com.sysalio.driversguide.ui.main.home.search.smartview360

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.sysalio.driversguide.ui.main.home.search.common.PictureHotspotView
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.FrameCount
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.anglesFor
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.currentFrameCount
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.currentFrameSize
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.getDefaultRowHeight
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.isDefaultFrame
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.pointFor
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.getSizeFor as sizeFor
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils.getSpinAngle
import com.sysalio.driversguidecore.model.data.Brand
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import com.mini.driversguide.china.R
import app.di2.BrandConstants
import app.brand.DeviceInfo
import image.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class Exterior360HotspotImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PictureHotspotView(context, attrs, defStyleAttr) {
    /**
     * Required by measuring, snapping and image loading; it is set through setManual or setStates.
     */
    private lateinit var mManual: Manual
    /**
     * Assigned only through setExteriorViewChangeListener with a non-null value; drags and snaps
     * call it without a check, so it must be set before those run.
     */
    private lateinit var mExteriorViewChangeListener: ExteriorViewChangeListener
    /**
     * Frame index walked by advanceFrame during an animated move, kept in 0 until
     * mFrameAngles.size - 1.
     */
    private var currentIndex = 0
    /**
     * Net frames moved by the current animated move, added to currentPosition when the move
     * reaches its target.
     */
    private var stepDelta = 0
    /**
     * Touch x at ACTION_DOWN; drag distance is measured from here.
     */
    private var touchStartX = 0
    /**
     * Position counter for the whole view; the frame shown is currentPosition % mFrameAngles.size,
     * and drags keep it within 0..65000.
     */
    private var currentPosition = 0
    private val mFrameAngles = Exterior360Utils.anglesFor(FrameCount.THIRTY_SIX)
    /**
     * currentPosition at the start of a drag or move, so updateFrameFromTouch adds the drag offset
     * to a fixed base.
     */
    private var dragBasePosition = 0
    /**
     * Counts ACTION_MOVE events in one gesture; below 5 the event still reaches hotspot press
     * handling, below 10 a release still counts as a click.
     */
    private var touchMoveCount = 0
    /**
     * Last angle shown by a drag, so a move that stays on the same frame doesn't redraw or notify
     * again.
     */
    private var lastAngle = -1
    /**
     * True while an animated move runs; touches and new auto rotations are refused meanwhile.
     */
    private var isSpinning = false
    private var isLandscape = false
    private var isInterior = false
    private var pendingRunnable: Runnable? = null
    private var animationSubscription: Disposable? = null
    private var rotationListener: RotationListener? = null
    private var hasShownIntroAnimation = false
    private var onBoardingListener: OnBoardingListener? = null
    private var introSubscription: Disposable? = null
    /**
     * Last playAnimation value seen in setStates, so a rotation starts only when that value
     * changes to true.
     */
    private var isIntroPending = false
    /**
     * True from startAutoRotation until advanceFrame reaches its target; hotspot placement then
     * uses targetPosition and setCurrentPosition is refused.
     */
    private var isIntroPlaying = false
    /**
     * Holds the angle chosen by the last auto rotation, not a position counter.
     */
    private var targetPosition = 0
    private var isTouching = false
    /**
     * Cancelled and nulled in cleanUp and made again in onAttachedToWindow; image loading does
     * nothing while it is null.
     */
    private var scope: CoroutineScope? = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var imageLoadJob: Job? = null
    private var overlayBitmap: Bitmap? = null
    private var mVehicleImages = SparseArray<String>()
    /**
     * Decoded frames in the same order as mFrameAngles, so an index into one is an index into the
     * other when every frame loads.
     */
    private val bitmapList = mutableListOf<Bitmap>()

    /**
     * mTouchPoint comes from the base class and is filled on every handled touch, so it must exist
     * before the first one.
     */
    init { mTouchPoint = Point() }

    /**
     * Hotspots stay hidden until the intro finishes or another call shows them.
     */
    init {
        setHotspotsHidden(true)
    }

    /**
     * Only a full set acts: when the list reaches exactly FrameCount.THIRTY_SIX.frames, the intro
     * plays once or the current frame is drawn; a load that dropped any frame triggers neither.
     */
    private fun appendBitmaps(elements: List<Bitmap>) {
        bitmapList.addAll(elements)
        if (bitmapList.size == FrameCount.THIRTY_SIX.frames) {
            if (!hasShownIntroAnimation) {
                onBoardingListener?.onIntroStarted()
                startIntroAnimation()
            } else {
                showFrame(currentPosition % mFrameAngles.size)
            }
        }
    }

    /**
     * Each step is delayed by its own durationMs and concatMap runs them one after another, so
     * actions fire at cumulative times: RIGHT at 1100 ms, LEFT at 2100 ms, CENTER at 3850 ms and
     * DONE at 5600 ms after subscription. Steps are emitted on a new thread and handled on the
     * main thread because performStep changes the view.
     */
    private fun startIntroAnimation() {
        introSubscription = Observable.fromArray(
            *arrayOf(
                AnimationStep(0, AnimationStep.AnimationAction.UP),
                AnimationStep(750, AnimationStep.AnimationAction.WAIT),
                AnimationStep(350, AnimationStep.AnimationAction.RIGHT),
                AnimationStep(750, AnimationStep.AnimationAction.WAIT),
                AnimationStep(250, AnimationStep.AnimationAction.LEFT),
                AnimationStep(1500, AnimationStep.AnimationAction.WAIT),
                AnimationStep(250, AnimationStep.AnimationAction.CENTER),
                AnimationStep(750, AnimationStep.AnimationAction.WAIT),
                AnimationStep(250, AnimationStep.AnimationAction.DOWN),
                AnimationStep(750, AnimationStep.AnimationAction.WAIT),
                AnimationStep(0, AnimationStep.AnimationAction.DONE)
            )
        ).concatMap { Observable.just(it).delay(it.durationMs.toLong(), TimeUnit.MILLISECONDS) }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(Consumer { performStep(it) }, Consumer { timber.log.Timber.d(it) })
    }

    /**
     * Only RIGHT, LEFT, CENTER and DONE do anything; UP, WAIT and DOWN just hold time. Each move
     * starts from currentPosition with its own per-frame tick of 40, 65 or 85 ms, and a new move
     * disposes one still running.
     */
    private fun performStep(step: AnimationStep) {
        when (step.action) {
            AnimationStep.AnimationAction.RIGHT -> scheduleMove(
                currentPosition,
                mFrameAngles.indexOf(getSpinAngle()),
                40,
                RotationDirection.RIGHT
            )

            AnimationStep.AnimationAction.LEFT -> scheduleMove(
                currentPosition,
                mFrameAngles.indexOf(getDefaultRowHeight()),
                65,
                RotationDirection.LEFT
            )

            AnimationStep.AnimationAction.CENTER -> scheduleMove(
                currentPosition,
                mFrameAngles.indexOf(currentFrameCount(mManual)),
                85,
                RotationDirection.RIGHT
            )

            // Ends the onboarding: hotspots appear and both the intro and move subscriptions are
            // disposed.
            AnimationStep.AnimationAction.DONE -> {
                hasShownIntroAnimation = true
                onBoardingListener?.onIntroFinished()
                setHotspotsHidden(false)
                cancelTimers()
                invalidate()
            }

            else -> {
            }
        }
    }

    /**
     * Chooses a snap target between angle A (currentFrameCount) and angle B (currentFrameSize).
     * With direction true, for auto rotation, it turns right: from A to B, from B back to A, from
     * an angle strictly between A and B to A, and from any other angle to B. With direction false,
     * after a drag, it takes nearestIndex and lets rotationDirectionTo pick the way. For example,
     * with A = 30 and B = 210, a current angle of 100 goes to A and 250 goes to B.
     */
    private fun moveToTarget(direction: Boolean) {
        val angle = mFrameAngles[currentPosition % mFrameAngles.size]
        val angleA = currentFrameCount(mManual)
        val angleB = currentFrameSize(mManual)

        var index: Int = mFrameAngles.indexOf(angleA)
        val indexB: Int = mFrameAngles.indexOf(angleB)
        var targetAngle = angleA

        val rotation: RotationDirection?

        if (direction) {
            if (angle == angleB || angle == angleA) {
                if (angle != angleB) {
                    index = indexB
                    targetAngle = angleB
                }
            } else if (!(angle < angleB && angle > angleA)) {
                index = indexB
                targetAngle = angleB
            }
            // Stored as an angle so computeHotspotPosition can place hotspots for where the spin
            // will end.
            targetPosition = targetAngle
            rotation = RotationDirection.RIGHT
            // Drops any snap still waiting from the last drag so it can't override this rotation.
            cancelPendingRunnable()
        } else {
            index = nearestIndex(angle)
            if (index == indexB) {
                targetAngle = angleB
            }
            rotation = null
        }
        mExteriorViewChangeListener.onPositionChanged(targetAngle)
        // Auto rotation ticks every 25 ms per frame, a post-drag snap every 40 ms.
        val duration = if (direction) 25 else 40
        scheduleMove(currentPosition, index, duration, rotation)
    }

    /**
     * Stops the intro and any move and clears the spinning and touching flags, so touch input is
     * accepted again.
     */
    private fun cancelTimers() {
        introSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        animationSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        isSpinning = false
        isTouching = false
    }

    /**
     * Cancels the running load so its later steps stop at their ensureActive checks.
     */
    private fun cancelImageLoading() {
        val job = imageLoadJob
        if (job != null && !job.isCancelled) {
            timber.log.Timber.i("[Exterior360HotspotImageView][cancelImageLoading] coroutine job canceled, set to null")
            imageLoadJob?.cancel()
            imageLoadJob = null
        }
    }

    /**
     * Returns the index of A or B for angle: B wins only when it is strictly closer and angle is
     * no more than 270 past A. With A = 30 and B = 210, an angle of 200 gives deltas 170 and 10,
     * so B; 310 gives deltas 280 and 100 but is past 300, so A.
     */
    private fun nearestIndex(angle: Int): Int {
        val target1 = currentFrameCount(mManual)
        val target2 = currentFrameSize(mManual)
        val index1 = mFrameAngles.indexOf(target1)
        val index2 = mFrameAngles.indexOf(target2)
        val delta1 = abs(angle - target1)
        val delta2 = abs(angle - target2)
        val isBig = angle > target1 + 270
        return if (delta1 > delta2 && !isBig) index2 else index1
    }

    /**
     * The angle argument is compared with frame indices. Moving to A's index from past B's index
     * goes LEFT, and to B's index from before A's goes RIGHT; otherwise a target above
     * currentIndex goes LEFT and anything else RIGHT.
     */
    private fun rotationDirectionTo(angle: Int): RotationDirection {
        val angleA = currentFrameCount(mManual)
        val angleB = currentFrameSize(mManual)
        val indexA = mFrameAngles.indexOf(angleA)
        val indexB = mFrameAngles.indexOf(angleB)
        return when {
            indexA == angle && currentIndex > indexB -> RotationDirection.LEFT
            indexB == angle && currentIndex < indexA -> RotationDirection.RIGHT
            currentIndex < angle -> RotationDirection.LEFT
            else -> RotationDirection.RIGHT
        }
    }

    enum class RotationDirection {
        LEFT, RIGHT
    }

    /**
     * Decodes on an IO thread and checks for cancellation before the extra processing step; a file
     * that fails to decode throws NullPointerException at the !!, which loadBitmapsSuspend
     * catches.
     */
    private suspend fun decodeBitmap(path: String): Bitmap =
        withContext(Dispatchers.IO) {
            val bitmap = BitmapFactory.decodeFile(path)
            ensureActive()
            BitmapUtils.process(bitmap!!)
        }

    /**
     * Ignores positions with no decoded bitmap, which covers calls before loading finishes;
     * hotspots are enabled only for frames isDefaultFrame accepts.
     */
    private fun showFrame(position: Int) {
        if (!bitmapList.isNullOrEmpty() && position < bitmapList.size) {
            val value = mFrameAngles[position]
            setImageBitmap(bitmapList[position])
            setHasHotspot(isDefaultFrame(value, mManual))
        }
    }

    /**
     * Needs exactly FrameCount.THIRTY_SIX.frames entries, read in anglesFor order so each bitmap
     * lines up with mFrameAngles. A new call cancels the previous load. The coroutine runs on the
     * main thread, clears the shown image before recycling old bitmaps, and hands the decoded list
     * over only if it hasn't been cancelled meanwhile.
     */
    private fun loadImages() {
        if (mVehicleImages.size() != FrameCount.THIRTY_SIX.frames) {
            timber.log.Timber.e("[Exterior360HotspotImageView][loadImages] mVehicleImages size is not 36, it is ${mVehicleImages.size()}")
            return
        }
        val angles = anglesFor(FrameCount.THIRTY_SIX)
        val paths: List<String> = angles.map { mVehicleImages.get(it) }
        imageLoadJob?.cancel()
        imageLoadJob = scope?.launch {
            // The view must stop drawing a bitmap before that bitmap is recycled.
            if (bitmapList.isNotEmpty()) {
                setImageBitmap(null)
            }
            for (bitmap in bitmapList) {
                bitmap.recycle()
            }
            bitmapList.clear()
            val startTimestamp = System.currentTimeMillis()
            try {
                val bitmaps = loadBitmapsSuspend(paths)
                timber.log.Timber.i("[Exterior360HotspotImageView][loadImages] list of bitmaps (images array) size: ${bitmaps.size} of 36")
                ensureActive()
                appendBitmaps(bitmaps)
            } catch (e: CancellationException) {
                timber.log.Timber.i("[Exterior360HotspotImageView][loadImages] $e")
                throw e
            }
            val completedTimestamp = System.currentTimeMillis() - startTimestamp
            timber.log.Timber.i("[Exterior360HotspotImageView][loadImages] coroutine job, completion time = ${completedTimestamp}ms")
        }
    }

    /**
     * Starts one async decode per path and waits for all; awaitAll keeps input order. Null paths
     * and files that fail to decode give null. On OutOfMemoryError the file is decoded again with
     * inSampleSize 2, which halves width and height and so needs a quarter of the pixels, and
     * skips the BitmapUtils.process step. Nulls are dropped, so the result can be shorter than
     * paths.
     */
    private suspend fun loadBitmapsSuspend(paths: List<String?>): MutableList<Bitmap> =
        withContext(Dispatchers.IO) {
            val elements: MutableList<Bitmap> = mutableListOf()

            val results = paths.mapIndexed { index, path ->
                async {
                    path?.let {
                        try {
                            ensureActive()
                            decodeBitmap(it)
                        } catch (e: NullPointerException) {
                            timber.log.Timber.i("[Exterior360HotspotImageView][loadVehicleImages] index=${index}, e:$e")
                            null
                        } catch (e: OutOfMemoryError) {
                            timber.log.Timber.i("[Exterior360HotspotImageView][loadVehicleImages] index=${index}, e:$e")
                            var result: Bitmap? = null
                            try {
                                val options = BitmapFactory.Options().apply {
                                    inSampleSize = 2
                                }
                                result = BitmapFactory.decodeFile(path, options)
                            } catch (e: Exception) {
                                timber.log.Timber.i("[Exterior360HotspotImageView][loadVehicleImages] index=${index}, exception:$e")
                            }
                            result
                        }
                    }
                }
            }.awaitAll()
            elements.addAll(results.filterNotNull())
            elements
        }

    /**
     * Runs once per tick and moves currentIndex one frame toward target, wrapping at both ends.
     * stepDelta counts the net frames moved. For example, going RIGHT from index 0 to 35 leaves
     * stepDelta at -1.
     */
    private fun advanceFrame(
        target: Int,
        dir: RotationDirection?
    ) {
        isSpinning = true

        if (currentIndex != target) {
            // Without an explicit direction, rotationDirectionTo picks it from the target index on
            // each tick.
            val direction = dir ?: rotationDirectionTo(target)
            if (direction == RotationDirection.RIGHT) {
                currentIndex--
                stepDelta--
                if (currentIndex < 0) {
                    currentIndex = mFrameAngles.size - 1
                }
            } else if (direction == RotationDirection.LEFT) {
                currentIndex++
                stepDelta++
                if (currentIndex >= mFrameAngles.size) {
                    currentIndex = 0
                }
            }
            showFrame(currentIndex)
        } else {
            // Folding stepDelta in keeps currentPosition and the shown frame in step: a RIGHT move
            // of 3 frames from position 32510 ends at 32507.
            currentPosition += stepDelta
            isSpinning = false
            isTouching = false

            if (hasShownIntroAnimation) {
                setHotspotsHidden(false)
                // Passes the frame angle and the position counter, in that order.
                rotationListener?.onRotated(mFrameAngles[currentPosition % mFrameAngles.size], currentPosition)
                invalidate()
            }
            rotationListener?.onRotationEnd()

            animationSubscription?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            // The target is reached, so any auto rotation is over.
            isIntroPlaying = false
        }
    }

    /**
     * Replaces any running move, resets the cursor to the frame of from, and ticks advanceFrame
     * every delay ms on the main thread, starting at once because the interval has no initial
     * delay. The interval runs until advanceFrame disposes it at the target, so a move of 9 frames
     * at 40 ms takes about 360 ms.
     */
    private fun scheduleMove(
        from: Int,
        target: Int,
        delay: Int,
        dir: RotationDirection?
    ) {
        animationSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        currentIndex = from % mFrameAngles.size
        stepDelta = 0
        dragBasePosition = currentPosition
        rotationListener?.onRotationStart()
        animationSubscription =
            Observable.interval(0L, delay.toLong(), TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { advanceFrame(target, dir) },
                    Consumer { timber.log.Timber.d(it) }
                )
    }

    private fun updateFrameFromTouch() {
        // Every 60 px of horizontal drag is one frame, and dragging left raises the position:
        // moving from x = 500 to 380 gives (500 - 380) / 60 = 2. Integer division truncates toward
        // zero, so drags shorter than 60 px leave the frame unchanged.
        val dragDelta = ((touchStartX - mTouchPoint.x) / 60)
        currentPosition = abs(dragBasePosition + dragDelta)

        if (currentPosition < 0) {
            currentPosition = 0
        }
        if (currentPosition > 65000) {
            currentPosition = 65000
        }
        // The two clamp ends are left out, so a drag pinned at 0 or 65000 shows no new frame.
        if (currentPosition in 1..64999) {
            val index = currentPosition % mFrameAngles.size
            val angle = mFrameAngles[index]

            if (lastAngle != angle) {
                lastAngle = angle
                showFrame(index)
                mExteriorViewChangeListener.onPositionChanged(angle)
            }
        }
    }

    /**
     * Only removes the callback from the view's queue; pendingRunnable keeps its reference.
     */
    private fun cancelPendingRunnable() {
        pendingRunnable?.let {
            removeCallbacks(it)
        }
    }

    /**
     * Runs from onDetachedFromWindow. It marks the intro as shown and reports it finished so
     * onboarding isn't left waiting. It cancels loading and the scope before recycling bitmaps, so
     * no coroutine can append new ones afterwards, then drops the image list. The scope stays null
     * until the view is attached again.
     */
    fun cleanUp() {
        isTouching = false
        mVehicleImages = SparseArray()
        cancelTimers()
        hasShownIntroAnimation = true
        isIntroPending = false
        onBoardingListener?.onIntroFinished()
        cancelImageLoading()
        // Clear the memory and recycle bitmaps
        scope?.cancel()
        scope = null
        for (bitmap in bitmapList) {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
                timber.log.Timber.i("[Exterior360HotspotImageView] **bitmap recycled**")
            }
        }
        timber.log.Timber.i("[Exterior360HotspotImageView][*cleanUp] mBitmapArray clear")
        bitmapList.clear()
        setImageBitmap(null)
        resetHotspots()
        System.gc()
    }

    /**
     * Ignored while a move runs; hotspots stay hidden until advanceFrame finishes the rotation.
     */
    fun startAutoRotation(show: Boolean) {
        if (show && !isSpinning) {
            setHotspotsHidden(true)
            isIntroPlaying = true
            moveToTarget(true)
        }
    }

    /**
     * Places a hotspot for the frame the view will snap to, or during auto rotation for the frame
     * nearest targetPosition. Image coordinates are scaled by view size over that frame's source
     * size, then shifted by its pointFor offset and hotspotRadius. For example, a 1080 px wide
     * view over a 2160 px frame gives scaleX 0.5, so hotspot x 400 with offset x 100 lands at 250
     * plus the radius.
     */
    override fun computeHotspotPosition(hotspot: PictureSearchHotspot) {
        if (mFrameAngles.size != FrameCount.THIRTY_SIX.frames) return
        val index = currentPosition % mFrameAngles.size
        var nearestIndex = nearestIndex(mFrameAngles[index])
        if (isIntroPlaying) nearestIndex = nearestIndex(targetPosition)
        val angle = mFrameAngles[nearestIndex]
        val size = sizeFor(angle, mManual)
        val scaleX = width.toFloat() / size.width
        val scaleY = height.toFloat() / size.height
        val offset = pointFor(angle, mManual)
        val hotspotX = hotspot.x * scaleX + offset.x * scaleX + hotspotRadius
        val hotspotY = hotspot.y * scaleY + offset.y * scaleY + hotspotRadius
        hotspotPoint.x = hotspotX.toInt()
        hotspotPoint.y = hotspotY.toInt()
    }

    /**
     * Compared by reference; the overlay is displayed only while the intro hasn't been shown.
     */
    fun setOverlayBitmap(bitmap: Bitmap?) {
        if (overlayBitmap !== bitmap) {
            overlayBitmap = bitmap
            if (!hasShownIntroAnimation) {
                setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Gives a fresh scope after cleanUp cancelled and nulled the previous one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timber.log.Timber.i("[Exterior360HotspotImageView][*onDetachedFromWindow] call cleanUp()")
        cleanUp()
    }

    /**
     * Sizes the view to the aspect ratio of the frame at currentFrameCount's angle, and only once
     * a manual is set. Normally it letterboxes: with a 1000 x 1000 measure and ratio 1.5,
     * available is 1, so the height becomes 666. On a landscape phone for the MINI brand it keeps
     * the width and derives the height, shrinking both to 70% above a 1.95 width/height ratio or
     * to 80% above 16:9.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (::mManual.isInitialized) {
            var w = measuredWidth.toDouble()
            var h = measuredHeight.toDouble()
            val angle = currentFrameCount(mManual)
            val size = sizeFor(angle, mManual)
            val ratio = size.width.toDouble() / size.height
            val available = w / h

            if (isLandscape) {
                if (!DeviceInfo.isTablet(context) && BrandConstants.brand == Brand.MINI) {
                    var scaledHeight = (w / ratio).toInt().toDouble()
                    if (available > 1.95 && BrandConstants.brand == Brand.MINI) {
                        w *= 0.7f
                        scaledHeight *= 0.7f
                    } else if (available > 16.0 / 9.0 && BrandConstants.brand == Brand.MINI) {
                        w *= 0.8f
                        scaledHeight *= 0.8f
                    }
                    setMeasuredDimension(w.toInt(), scaledHeight.toInt())
                    // When the scaled image is taller than the space given, a negative top margin
                    // of the smart view buttons size pulls the parent RelativeLayout up.
                    if (scaledHeight > h) {
                        val parent = parent
                        if (parent is RelativeLayout) {
                            (parent.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                -resources.getDimensionPixelSize(R.dimen.smart_view_buttons_size)
                            requestLayout()
                        }
                    }
                    return
                }
            }

            if (ratio < available) {
                w = (h * ratio).toInt().toDouble()
            } else {
                h = (w / ratio).toInt().toDouble()
            }
            setMeasuredDimension(w.toInt(), h.toInt())
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are refused while a move runs, before the intro has been shown and while the
        // interior is visible; returning true otherwise keeps the rest of the gesture coming here.
        if (isSpinning || !hasShownIntroAnimation || isInterior) {
            return false
        } else {
            // Update the touch point
            mTouchPoint.x = event.x.toInt()
            mTouchPoint.y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_DOWN) {
                isTouching = true
                touchMoveCount = 0
                touchStartX = mTouchPoint.x

                startPress()
                dragBasePosition = currentPosition

                // A new touch cancels the snap left over from the previous release.
                cancelPendingRunnable()
            } else if (event.action == MotionEvent.ACTION_CANCEL) {
                isTouching = false
                cancelPress()
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                touchMoveCount++
                updateFrameFromTouch()
            }

            // Short gestures still reach hotspot press handling; past 5 moves the gesture counts
            // as a drag, so any hotspot press is cleared.
            if (touchMoveCount < 5) {
                handleTouch(event)
            } else {
                if (mSelectedHotspot != null) {
                    mImageHotspotPressedListener?.onPressStateChanged(false, null)
                    mSelectedHotspot = null
                }
            }

            // isTouching stays true after release; advanceFrame or cancelTimers clears it.
            if (event.action == MotionEvent.ACTION_UP) {
                cancelPress()
                if (touchMoveCount < 10) {
                    notifyHotspotClick()
                }
                // After 1500 ms without a new touch, the view snaps to the nearer of the two rest
                // angles.
                val runnable = Runnable { moveToTarget(false) }
                pendingRunnable = runnable
                postDelayed(runnable, 1500)
            }
            return true
        }
    }

    /**
     * Refused during drags, moves and auto rotation so an outside update can't jump the frame
     * mid-animation; negative values are ignored.
     */
    fun setCurrentPosition(position: Int) {
        if (position >= 0 && !isTouching && !isSpinning && !isIntroPlaying) {
            currentPosition = position
            invalidate()
        }
    }

    /**
     * A null listener leaves the current one in place.
     */
    fun setExteriorViewChangeListener(listener: ExteriorViewChangeListener?) {
        if (listener != null) {
            mExteriorViewChangeListener = listener
        }
    }

    fun setHasShownIntroAnimation(shown: Boolean) {
        hasShownIntroAnimation = shown
        setHotspotsHidden(!shown)
    }

    /**
     * Hotspots are hidden while the interior is visible and are toggled only on a real change.
     */
    fun setInteriorVisible(visible: Boolean) {
        if (isInterior != visible) {
            setHotspotsHidden(visible)
        }
        isInterior = visible
    }

    /**
     * A real orientation change ends any intro or move, marks the intro as shown and shows
     * hotspots. The current frame is redrawn in every case: the variable named index holds an
     * angle, and indexOf turns it back into its frame index.
     */
    fun setIsLandscape(landscape: Boolean) {
        if (isLandscape != landscape) {
            cancelTimers()
            hasShownIntroAnimation = true
            onBoardingListener?.onIntroFinished()
            setHotspotsHidden(false)
            invalidate()
        }
        isLandscape = landscape
        val index = mFrameAngles[currentPosition % mFrameAngles.size]
        showFrame(mFrameAngles.indexOf(index))
        invalidate()
    }

    fun setManual(manual: Manual) {
        this.mManual = manual
        // 32508 is 36 × 903, so with 36 frames currentPosition % mFrameAngles.size equals target
        // and the first frame shown is the one at currentFrameCount's angle.
        val target = mFrameAngles.indexOf(currentFrameCount(this.mManual))
        // 32508 lies near the middle of the 0..65000 range clamped in updateFrameFromTouch, which
        // leaves room to drag far in either direction from the starting frame.
        currentPosition = 32508 + target
        dragBasePosition = currentPosition
    }

    fun setOnBoardingListener(listener: OnBoardingListener?) {
        this.onBoardingListener = listener
    }

    fun setRotationListener(listener: RotationListener?) {
        this.rotationListener = listener
    }

    /**
     * Applies a saved state, calling each setter only when the value differs. The manual goes
     * first because setManual resets currentPosition, which the saved position then overrides. A
     * null manual skips the whole update.
     */
    fun setStates(exterior360ImageState: Exterior360ImageData) {
        val manual = exterior360ImageState.manual
        if (manual == null) {
            timber.log.Timber.e("[Exterior360HotspotImageView][setStates] manual is null, return early")
            return
        }
        if (!::mManual.isInitialized || this.mManual != manual) {
            setManual(manual)
        }
        if (currentPosition != exterior360ImageState.currentPosition) {
            setCurrentPosition(exterior360ImageState.currentPosition)
        }
        if (hasShownIntroAnimation != exterior360ImageState.hasShownIntroAnimation) {
            setHasShownIntroAnimation(exterior360ImageState.hasShownIntroAnimation)
        }
        if (hotspots != exterior360ImageState.hotspots) {
            @Suppress("UNCHECKED_CAST") setHotspots(exterior360ImageState.hotspots as List<PictureSearchHotspot>?)
        }
        // Starts the auto rotation only when playAnimation turns true and nothing is spinning or
        // already auto rotating.
        if (isIntroPending != exterior360ImageState.playAnimation) {
            isIntroPending = exterior360ImageState.playAnimation
            if (isIntroPending && !isIntroPlaying && !isSpinning) {
                startAutoRotation(true)
            }
        }
        if (mPressedRowHotspot != exterior360ImageState.pressedRowHotspot) {
            setPressedRowHotspot(exterior360ImageState.pressedRowHotspot)
        }
    }

    /**
     * Images are ignored until a manual is set, and a new load starts only for a different
     * SparseArray instance; entries are read by angle.
     */
    fun setVehicleImages(vehicleImages: SparseArray<String>) {
        if (mVehicleImages !== vehicleImages && ::mManual.isInitialized) {
            mVehicleImages = vehicleImages
            loadImages()
            invalidate()
        }
    }

    /**
     * Receives the frame angle during drags and the target angle when a snap or auto rotation
     * starts.
     */
    interface ExteriorViewChangeListener {
        fun onPositionChanged(angle: Int)
    }

    /**
     * durationMs is the wait before action runs within the intro sequence.
     */
    class AnimationStep(
        val durationMs: Int,
        val action: AnimationAction
    ) {
        enum class AnimationAction {
            UP, WAIT, RIGHT, LEFT, CENTER, DOWN, DONE
        }
    }

    /**
     * onRotated gets the final frame angle and the position counter, and is called only after the
     * intro has been shown; onRotationStart and onRotationEnd bracket each move begun by
     * scheduleMove.
     */
    interface RotationListener {
        fun onRotationStart()

        fun onRotationEnd()

        fun onRotated(previousAngle: Int, currentAngle: Int)
    }

    /**
     * onIntroFinished also fires from cleanUp and orientation changes, not only when the intro
     * completes.
     */
    interface OnBoardingListener {
        fun onIntroStarted()

        fun onIntroFinished()
    }

    companion object
}
