/*
 * Draws a dashed half-circle sun track over a horizontal baseline, a translucent wedge filling the
 * track up to the sun, a rayed sun placed along the arc by a 0..1 ratio, dots on the baseline for
 * the track ends, dhuhr and asr, and two centered text lines. onMeasure needs sunriseTime and
 * sunsetTime already set, because it dereferences them to work out the track radius, the drawing
 * rectangle and the dhuhr and asr dot offsets. startAnimate turns the current local time into a
 * fraction of daylight and animates the "ratio" property, so each frame goes through setRatio,
 * which invalidates the view and redraws it. Paints are built once in init, and most are refreshed
 * from the settings fields on every draw, so setter changes show on the next redraw.
 */
package com.dranonor.islamiclife

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.github.tianma8023.formatter.SimpleSunriseSunsetLabelFormatter
import com.github.tianma8023.formatter.SunriseSunsetLabelFormatter
import com.github.tianma8023.model.Time
import com.github.tianma8023.ssv.R

import java.util.Calendar
import java.util.Locale

import kotlin.math.cos
import kotlin.math.sin

class CustomSunView : View {

    companion object {

        /**
         * Inset of the drawing rectangle from the padding on the left, right and top; at 0 the
         * track touches the padding.
         */
        private const val DEFAULT_SUN_RADIUS_PX = 0

        // Default track color => white
        private val DEFAULT_TRACK_COLOR = Color.WHITE

        // Default track width (in px)
        private const val DEFAULT_TRACK_WIDTH_PX = 4

        // Default sun color => yellow
        private val DEFAULT_SUN_COLOR = Color.YELLOW

        // Default sun stroke width(in px)
        private const val DEFAULT_SUN_STROKE_WIDTH_PX = 8

        // 球和进度之间填充色 半透明的白色
        // The color of shadow=> half transparency of white
        private val DEFAULT_SHADOW_COLOR = Color.parseColor("#32FFFFFF")

        // Default label text size(in px)
        private const val DEFAULT_LABEL_TEXT_SIZE = 40

        // Default label text color => white
        private val DEFAULT_LABEL_TEXT_COLOR = Color.WHITE

        // Default label vertical offset (in px)
        private const val DEFAULT_LABEL_VERTICAL_OFFSET_PX = 5

        // Default label horizontal offset (in px)
        private const val DEFAULT_LABEL_HORIZONTAL_OFFSET_PX = 20
    }

    /* values set by user in layout XML */
    // Sun color
    private var mSunColor: Int = DEFAULT_SUN_COLOR

    // Sun radius
    var sunRadius = DEFAULT_SUN_RADIUS_PX.toFloat()

    /* values used by animation */
    private var mRatio = 0f

    // The radius of track
    private var mTrackRadius: Float = 0.toFloat()

    /**
     * Set in onMeasure; its height always equals mTrackRadius, so its bottom edge is the baseline
     * and its bottom centre is the centre of the track circle.
     */
    private val mBoardRectF = RectF()

    /**
     * Fill color for the baseline dots drawn with mSunPaint, not for the sun body.
     */
    private val strokeColor = Color.WHITE

    private lateinit var mTrackPaint: Paint

    private lateinit var mShadowPaint: Paint

    private lateinit var mSunPaint: Paint

    private lateinit var linePaint: Paint

    /**
     * Rebuilt on every drawSun call from mSunColor.
     */
    private var paint: Paint? = null


    // Sunrise time
    var sunriseTime: Time? = null
        set(value) {
            field = value
        }

    // Sunset time
    var sunsetTime: Time? = null
        set(value) {
            field = value
        }

    var prayerName: String? = null
        set(value) {
            field = value
        }

    var prayerTime: String? = null
        set(value) {
            field = value
        }


    // Sunrise Sunset Label formatter
    var labelFormatter: SunriseSunsetLabelFormatter = SimpleSunriseSunsetLabelFormatter()

    /**
     * Horizontal distance of the dhuhr dot from the rectangle's left edge; it stays null until
     * onMeasure runs, and onDraw dereferences it with !!.
     */
    var duhrWidth: Float? = null

    var asrWidth: Float? = null

    /**
     * Read as hour * 60 + minute in onMeasure, so these must be set before layout to place the
     * dots.
     */
    var duhrHour = 0

    var duhrMinute = 0

    var asrHour = 0

    var asrMinute = 0

    /**
     * One seventh of the measured width; it scales the sun body, its rays and its stroke.
     */
    private var screenW = 0

    private var screenH = 0

    constructor(context: Context) : super(context) {
        init()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        // Reads the library's SunriseSunsetView attributes into the settings fields before init
        // runs, so the paints are built from the XML values.
        context.obtainStyledAttributes(attrs,
                R.styleable.SunriseSunsetView,
                defStyleAttr, 0)?.also {
            mTrackColor = it.getColor(R.styleable.SunriseSunsetView_trackColor, DEFAULT_TRACK_COLOR)
            mTrackWidth = it.getDimensionPixelSize(R.styleable.SunriseSunsetView_trackWidth, DEFAULT_TRACK_WIDTH_PX)
            mShadowColor = it.getColor(R.styleable.SunriseSunsetView_shadowColor, DEFAULT_SHADOW_COLOR)
            mSunColor = it.getColor(R.styleable.SunriseSunsetView_sunColor, DEFAULT_SUN_COLOR)
            sunRadius = it.getDimensionPixelSize(R.styleable.SunriseSunsetView_sunRadius, DEFAULT_SUN_RADIUS_PX).toFloat()
            mLabelTextColor = it.getColor(R.styleable.SunriseSunsetView_labelTextColor, DEFAULT_LABEL_TEXT_COLOR)
            mLabelTextSize = it.getDimensionPixelSize(R.styleable.SunriseSunsetView_labelTextSize, DEFAULT_LABEL_TEXT_SIZE)
            mLabelVerticalOffset = it.getDimensionPixelOffset(R.styleable.SunriseSunsetView_labelVerticalOffset, DEFAULT_LABEL_VERTICAL_OFFSET_PX)
            mLabelHorizontalOffset = it.getDimensionPixelOffset(R.styleable.SunriseSunsetView_labelHorizontalOffset, DEFAULT_LABEL_HORIZONTAL_OFFSET_PX)

            it.recycle()
        }

        init()
    }

    /**
     * The height spec is ignored, and the height follows from the width: with a width of 1080, no
     * padding and sunRadius 0, mTrackRadius is 540 and the view is 1080 x 540.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenWidth = MeasureSpec.getSize(widthMeasureSpec)
        screenW = screenWidth / 7
        val sunriseTimeInHours = sunriseTime!!.transformToMinutes()
        val sunsetTimeInHours = sunsetTime!!.transformToMinutes()
        val duhrTimeInHours = (duhrHour * 60) + duhrMinute
        val asrTimeInHours = (asrHour * 60) + asrMinute
        // Minutes of daylight; the dhuhr and asr values use the same hour * 60 + minute scale. If
        // sunrise equals sunset this is 0, and the float divisions below yield Infinity or NaN.
        val frag = sunsetTimeInHours - sunriseTimeInHours

        // Fraction of daylight elapsed at dhuhr times the usable width; for example sunrise 6:00
        // (360), sunset 18:00 (1080), dhuhr 12:00 (720) gives 360 / 720 = 0.5, or 540 px on a 1080
        // px track.
        duhrWidth = (((screenWidth - paddingStart - paddingEnd).toFloat() - (2 * sunRadius)) * ((duhrTimeInHours - sunriseTimeInHours) * 1.0f / frag))

        // Asr's distance on the same scale as duhr's.
        asrWidth = (((screenWidth - paddingStart - paddingEnd).toFloat() - (2 * sunRadius)) * ((asrTimeInHours - sunriseTimeInHours) * 1.0f / frag))
        val viewPaddingTop = paddingTop
        val viewPaddingBottom = paddingBottom

        // Half the width left after the padding and a sunRadius inset on each side, so the
        // half-circle spans the full usable width.
        mTrackRadius = ((screenWidth - paddingStart - paddingEnd).toFloat() - 2 * sunRadius) * 1.0f / 2
        val height = (viewPaddingTop + mTrackRadius + sunRadius + viewPaddingBottom).toInt()
        mBoardRectF.set(
                paddingStart + sunRadius,
                viewPaddingTop + sunRadius,
                screenWidth - paddingEnd - sunRadius,
                height - viewPaddingBottom.toFloat())
        setMeasuredDimension(screenWidth, height)
    }

    /**
     * Creates the paints; the constructors call it after the attribute reads so the prepare
     * methods see the final settings.
     */
    private fun init() {
        mTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
        prepareTrackPaint()

        mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
        }
        prepareShadowPaint()

        mSunPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mSunPaint.strokeWidth = DEFAULT_SUN_STROKE_WIDTH_PX.toFloat()
        linePaint.strokeWidth = 5.0f

        prepareSunPaint()

        mLabelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        prepareLabelPaint()

    }

    /**
     * Called again from drawSunTrack, so setTrackColor, setTrackWidth and setTrackPathEffect take
     * effect on the next draw.
     */
    private fun prepareTrackPaint() {
        mTrackPaint.apply {
            color = mTrackColor
            strokeWidth = mTrackWidth.toFloat()
            pathEffect = mTrackPathEffect
        }
    }

    private fun prepareShadowPaint() {
        mShadowPaint.apply {
            color = mShadowColor
        }
    }

    /**
     * Sets up the white dot paint and the baseline paint; the sun itself uses the separate paint
     * built in drawSun.
     */
    private fun prepareSunPaint() {
        mSunPaint.apply {
            color = strokeColor
        }
        linePaint.color = Color.WHITE
        mSunPaint.strokeWidth = DEFAULT_SUN_STROKE_WIDTH_PX.toFloat()
        mSunPaint.apply {
            style = mSunPaintStyle
        }
    }

    private fun prepareLabelPaint() {
        mLabelPaint.apply {
            color = mLabelTextColor
            textSize = mLabelTextSize.toFloat()
        }
    }

    /**
     * Drawing order matters: the shadow covers the track, and the sun is drawn last so it sits
     * above the baseline and dots.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = mBoardRectF.left
        val endX = mBoardRectF.right
        val positionY: Float = mBoardRectF.bottom

        drawSunTrack(canvas)
        drawShadow(canvas)
        drawSunriseSunsetLabel(canvas)

        // The baseline runs 150 px past each end of the track.
        val lineExtraWidth = 150f
        canvas.drawLine(startX - lineExtraWidth, mBoardRectF.bottom, endX + lineExtraWidth, mBoardRectF.bottom, linePaint)

        // The outer dots sit 86 px beyond each track end, inside the extended baseline.
        val firstCircleDistance = 86f
        val sunCircleSize = 10f

        // Draw sun points on linePaint
        canvas.drawCircle(startX - firstCircleDistance, positionY, sunCircleSize, mSunPaint)
        // startX and endX are the sunrise and sunset ends of the arc; dhuhr and asr fall between
        // them by their share of daylight.
        canvas.drawCircle(startX + duhrWidth!!, positionY, sunCircleSize, mSunPaint)
        canvas.drawCircle(startX + asrWidth!!, positionY, sunCircleSize, mSunPaint)
        canvas.drawCircle(startX, positionY, sunCircleSize, mSunPaint)
        canvas.drawCircle(endX, positionY, sunCircleSize, mSunPaint)
        canvas.drawCircle(endX + firstCircleDistance, positionY, sunCircleSize, mSunPaint)

        drawSun(canvas)

    }

    /**
     * Doubling the rectangle's height turns it into the bounding square of the track circle; for a
     * board of (0, 0, 1080, 540) the circle is centred at (540, 540) with radius 540. Sweeping
     * from 180 to 360 degrees draws the top half, and useCenter strokes the two radii too, so the
     * diameter lies on the baseline.
     */
    private fun drawSunTrack(canvas: Canvas) {
        prepareTrackPaint()

        canvas.save()

        val sunTrackRectF = RectF(mBoardRectF.left, mBoardRectF.top, mBoardRectF.right, mBoardRectF.bottom + mBoardRectF.height())
        canvas.drawArc(sunTrackRectF, 180.0f, 180.0f, true, mTrackPaint)

        canvas.restore()
    }

    /**
     * Builds a closed wedge: it starts at x = 0 on the baseline, lineTo joins the arc's left end,
     * it follows the arc for 180 * mRatio degrees, drops straight to the baseline under the sun,
     * and close returns to the start. At mRatio 0.5 the arc ends at the top centre (540, 0) and
     * the drop lands at (540, 540).
     */
    private fun drawShadow(canvas: Canvas) {
        prepareShadowPaint()

        canvas.save()

        val shadowPath = Path()
        var shadowStartX = 0f
        val shadowStartY = mBoardRectF.bottom
        val shadowEndX = mBoardRectF.left + mTrackRadius - mTrackRadius * cos((mRatio * Math.PI)).toFloat()
        val shadowEndY = mBoardRectF.bottom

        val arcRectF = RectF(mBoardRectF.left,
                mBoardRectF.top,
                mBoardRectF.right,
                mBoardRectF.bottom + mBoardRectF.height())

        shadowPath.apply {
            moveTo(shadowStartX, shadowStartY)
            arcTo(arcRectF, 180.0f, 180 * mRatio)
            lineTo(shadowEndX, shadowEndY)
            close()
        }

        canvas.drawPath(shadowPath, mShadowPaint)

        canvas.restore()
    }

    private lateinit var path: Path

    private lateinit var path1: Path

    /**
     * The sun's centre is the point at angle mRatio * PI on the track circle, measured from the
     * left end: ratio 0 gives (left, bottom), 0.5 the top centre, and 1 (right, bottom).
     */
    private fun drawSun(canvas: Canvas) {
        paint = Paint()
        paint?.color = mSunColor

        paint?.isAntiAlias = true
        paint?.strokeCap = Paint.Cap.ROUND
        paint?.strokeJoin = Paint.Join.ROUND

        paint?.style = Paint.Style.FILL_AND_STROKE
        paint?.setShadowLayer(0f, 0f, 0f, mSunColor)

        var sunCenterX = mBoardRectF.left + mTrackRadius - mTrackRadius * (cos(mRatio * Math.PI)).toFloat()
        var sunCenterY = mBoardRectF.bottom - mTrackRadius * (sin(mRatio * Math.PI)).toFloat()

        path = Path()
        path1 = Path()

        // With screenW 154 the stroke is about 3.2 px, the body radius about 16 px, and the rays
        // run from 22 px to 28 px out, since the ray radii are truncated to Int.
        paint!!.strokeWidth = (screenW * 0.02083).toFloat()

        path.addCircle(sunCenterX, sunCenterY, (screenW * 0.1042).toFloat(), Path.Direction.CW)

        // Sun rays: one short line every 45 degrees around the sun body
        var i = 0
        // Eight rays at 0, 45, ..., 315 degrees; count adds the same number of degrees to every
        // ray's angle.
        while (i < 360) {
            path1.moveTo(sunCenterX, sunCenterY)
            path1.moveTo(
                    (sunCenterX + (screenW * 0.1458).toInt() * cos(Math.toRadians(i.toDouble() + count))).toFloat(),
                    (sunCenterY + (screenW * 0.1458).toInt() * sin(Math.toRadians(i.toDouble() + count))).toFloat()
            )

            path1.lineTo(
                    (sunCenterX + (screenW * 0.1875).toInt() * cos(Math.toRadians(i.toDouble() + count))).toFloat(),
                    (sunCenterY + (screenW * 0.1875).toInt() * sin(Math.toRadians(i.toDouble() + count))).toFloat()
            )

            i += 45
        }

        prepareSunPaint()

        canvas.save()

        canvas.drawPath(path, paint!!)
        canvas.drawPath(path1, paint!!)
        canvas.restore()
    }

    /**
     * Draws prayerName at the rectangle's centre and prayerTime 50 px below it, both centred
     * horizontally; both are dereferenced with !! once the times are set.
     */
    private fun drawSunriseSunsetLabel(canvas: Canvas) {
        if (sunriseTime == null || sunsetTime == null) {
            return
        }

        prepareLabelPaint()

        canvas.save()

        mLabelPaint.textAlign = Paint.Align.CENTER

        val sunriseLabel = prayerName
        val sunsetLabel = prayerTime

        val sunriseLabelX: Float = mBoardRectF.centerX()
        val sunriseLabelY: Float = mBoardRectF.centerY()

        val sunsetLabelX: Float = mBoardRectF.centerX()
        val sunsetLabelY: Float = mBoardRectF.centerY()+50

        canvas.drawText(sunriseLabel!!, sunriseLabelX, sunriseLabelY, mLabelPaint)
        canvas.drawText(sunsetLabel!!, sunsetLabelX, sunsetLabelY, mLabelPaint)

        canvas.restore()
    }

    /**
     * ObjectAnimator finds this setter through the "ratio" property name used in startAnimate;
     * invalidate makes each animation frame redraw the track, shadow and sun at the new position.
     */
    fun setRatio(ratio: Float) {
        mRatio = ratio
        invalidate()
    }

    /* Below are the set methods for customised settings */
    // Track settings
    private var mTrackColor = DEFAULT_TRACK_COLOR
    private var mTrackWidth = DEFAULT_TRACK_WIDTH_PX
    /**
     * 10 px dashes with 10 px gaps, starting 1 px into the pattern.
     */
    private var mTrackPathEffect: PathEffect = DashPathEffect(floatArrayOf(10.0f, 10.0f), 1.0f)

    // Shadow settings
    private var mShadowColor = DEFAULT_SHADOW_COLOR

    // Sun settings
    private var mSunPaintStyle = Paint.Style.FILL

    // Label settings
    private lateinit var mLabelPaint: TextPaint
    private var mLabelTextSize = DEFAULT_LABEL_TEXT_SIZE
    private var mLabelTextColor = DEFAULT_LABEL_TEXT_COLOR
    private var mLabelVerticalOffset = DEFAULT_LABEL_VERTICAL_OFFSET_PX
    private var mLabelHorizontalOffset = DEFAULT_LABEL_HORIZONTAL_OFFSET_PX

    fun setTrackColor(trackColor: Int) {
        mTrackColor = trackColor
    }

    fun setTrackWidth(trackWidthInPx: Int) {
        mTrackWidth = trackWidthInPx
    }

    fun setTrackPathEffect(trackPathEffect: PathEffect) {
        mTrackPathEffect = trackPathEffect
    }

    fun setSunColor(sunColor: Int) {
        mSunColor = sunColor
    }

    fun setSunPaintStyle(sunPaintStyle: Paint.Style) {
        mSunPaintStyle = sunPaintStyle
    }

    fun setShadowColor(shadowColor: Int) {
        mShadowColor = shadowColor
    }

    fun setLabelTextSize(labelTextSize: Int) {
        mLabelTextSize = labelTextSize
    }

    fun setLabelTextColor(labelTextColor: Int) {
        mLabelTextColor = labelTextColor
    }

    fun setLabelVerticalOffset(labelVerticalOffset: Int) {
        mLabelVerticalOffset = labelVerticalOffset
    }

    fun setLabelHorizontalOffset(labelHorizontalOffset: Int) {
        mLabelHorizontalOffset = labelHorizontalOffset
    }

    /**
     * Degrees added to every sun ray angle in drawSun.
     */
    private var count = 0.0

    /**
     * The sun color is set before the null check, so it changes even when the method then throws.
     */
    fun startAnimate() {
        setSunColor(Color.parseColor("#FFC400"))

        if (sunriseTime == null || sunsetTime == null) {
            throw RuntimeException("You need to set both sunrise and sunset time before start animation")
        }
        val sunriseTimeInHours = sunriseTime!!.transformToMinutes()
        val sunsetTimeInHours = sunsetTime!!.transformToMinutes()
        val currentTimeInHours = Calendar.getInstance(Locale.getDefault()).run {
            get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
        }
        // Fraction of daylight elapsed; for example at 9:00 with sunrise 6:00 and sunset 18:00 it
        // is 180 / 720 = 0.25.
        var ratio = (currentTimeInHours - sunriseTimeInHours) * 1.0f / (sunsetTimeInHours - sunriseTimeInHours)
        // Before sunrise, after sunset, or exactly at either time, the sun is sent to the sunset
        // end of the arc.
        if (ratio <= 0.0f || ratio >= 1.0f) {
            ratio = 1.0f
        }
        // Animates from the sunrise end to the computed position over 3.5 seconds at constant
        // speed.
        val animator = ObjectAnimator.ofFloat(this, "ratio", 0.0f, ratio).apply {
            duration = 3500
            interpolator = LinearInterpolator()
        }
        animator.start()

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // When the sun stopped at the sunset end, its color becomes fully transparent;
            // setSunColor only stores the value, so the change shows on the next redraw.
            override fun onAnimationEnd(animation: Animator) {
                if (ratio >= 1) {
                    setSunColor(Color.parseColor("#00FFFFFF"))
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }
}
