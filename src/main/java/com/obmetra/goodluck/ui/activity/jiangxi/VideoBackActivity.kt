/*
 * Plays back one device channel's recorded video for a chosen day and shows a horizontal time axis
 * of the hours that hold recordings. init reads the extras, initView builds the axis, and initData
 * creates the record player and checks whether the device is online, which leads to a file search.
 * searchResult fills recordTimeList and seeks to the start of the day. While the video plays,
 * onShowRateAndTime scrolls the axis, but a touch stops that; on release the drag offset becomes a
 * new seek time. Every search and seek uses mYear, mMonth and mDay.
 */
package com.obmetra.goodluck.ui.activity.jiangxi

import android.annotation.SuppressLint
import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.basic.G
import com.hjq.toast.ToastUtils
import com.obmetra.goodluck.R
import com.obmetra.goodluck.base.BaseActivity
import com.obmetra.goodluck.common.RecordTimeAxisAdapter
import com.obmetra.goodluck.helper.DialogHelper
import com.obmetra.goodluck.wiget.DeviceUtils
import com.obmetra.goodluck.wiget.LoadDialog
import com.lib.FunSDK
import com.lib.MsgContent
import com.lib.sdk.bean.StringUtils
import com.lib.sdk.struct.SDBDeviceInfo
import com.manager.account.BaseAccountManager
import com.manager.account.LocalAccountManager
import com.manager.db.DevDataCenter
import com.manager.db.XMDevInfo
import com.manager.device.DeviceManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.attribute.RecordPlayerAttribute
import com.manager.device.media.calendar.MediaFileCalendarManager
import com.manager.device.media.playback.RecordManager
import com.utils.TimeUtils
import com.utils.XUtils
import com.xm.ui.widget.XMRecyclerView
import me.jessyan.autosize.internal.CustomAdapt

/**
 * The record-manager and calendar listener callbacks below move the screen forward after each
 * asynchronous SDK call.
 */
class VideoBackActivity : BaseActivity<Any>(), MediaManager.OnRecordManagerListener, MediaFileCalendarManager.OnMediaFileCalendarListener,
    CustomAdapt {
    @BindView(R.id.layoutPlayWnd)
    lateinit var layoutPlayWnd: FrameLayout

    @BindView(R.id.llFinish)
    lateinit var llFinish: LinearLayout

    @BindView(R.id.banner_rl)
    lateinit var banner_rl: RelativeLayout

    /**
     * Shows the offline and no-record messages and is hidden once the device is online or records
     * are loaded.
     */
    @BindView(R.id.tvTip)
    lateinit var tvTip: AppCompatTextView

    @BindView(R.id.ivChooseDate)
    lateinit var ivChooseDate: AppCompatImageView


    private lateinit var recordTimeAxisAdapter: RecordTimeAxisAdapter
    private lateinit var rvRecordTimeAxis: XMRecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * One map per axis cell. Padding cells are empty, and hour cells hold "data" (that hour's
     * segments) and "time". The list is cleared and refilled in place, and the adapter is then
     * notified.
     */
    private val recordTimeList: ArrayList<HashMap<String, Any?>> = ArrayList()
    private var recordTimeMap: HashMap<String, Any?>? = null

    private var recordManager: RecordManager? = null
    private var deviceId: String? = null
    private var channel = 0
    /**
     * The play position in the day, split into minute and second. dealWithSlideStop combines the
     * two; onShowRateAndTime writes only the second.
     */
    private var playTimeBySecond = 0
    private var playTimeByMinute = 0
    /**
     * Every read and write of mIsCanScroll holds this lock.
     */
    private val lock = ByteArray(1)
    /**
     * True lets playback progress move the axis; false from the first touch until
     * dealWithSlideStop has run.
     */
    private var mIsCanScroll = true
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * 每个刻度代表的分钟数
     */
    private val timeUnit = TIME_UNIT


    /**
     * 时间轴显示多少个刻度
     */
    private val timeCount = MN_COUNT


    private lateinit var loadDialog: LoadDialog


    /**
     * The day being searched, with a 1-based month. The fields stay 0 until searchRecodByTimes or
     * the date picker sets them.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0


    /**
     * With isBaseOnWidth false, AutoSize scales this screen against a design height of 375 dp.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }


    /**
     * Rebuilds the axis data from the search result: padding cells, one cell per time unit of the
     * day, then padding cells again.
     */
    private fun dealWithRecordTimeList(cs: Array<CharArray>) {
        recordTimeList.clear()

        // With timeUnit 60 there are 1440 / 60 = 24 hour cells, and each takes 60 / 10 = 6
        // consecutive entries of cs. So cs needs at least 144 entries, or the copy below throws
        // ArrayIndexOutOfBoundsException.
        val totalTimes = 1440 / timeUnit;//一天一共多少个时间刻度
        val segmentCount = timeUnit / 10;//每个刻度包含的数据段数

        // 前面添加空的白色柱状图
        for (timeIndex in 0 until timeCount / 2) {
            // timeCount / 2 = 4 empty cells go before the hour cells and 4 after them, giving 32
            // items in all.
            recordTimeMap = HashMap()
            recordTimeList.add(recordTimeMap!!)
        }
        // 中间添加历史录像柱状数据
        for (timeIndex in 0 until totalTimes) {
            val format = timeIndex * timeUnit
            // Receives the minute of the day: 0, 60, …, 1380.
            val time: String = TimeUtils.formatTimes(format)
            println("time:$time")
            // 取出该刻度对应的数据段
            val clonedCs = arrayOfNulls<CharArray>(segmentCount)
            recordTimeMap = HashMap()
            for (i in 0 until segmentCount) {
                // Hour h takes cs[h*6] to cs[h*6+5]; for example, hour 10 takes entries 60 to 65.
                clonedCs[i] = cs[timeIndex * segmentCount + i]
            }
            recordTimeMap!!["data"] = clonedCs
            recordTimeMap!!["time"] = time
            recordTimeList.add(recordTimeMap!!)
        }

        // 后面添加空的白色柱状图
        for (timeIndex in 0 until timeCount / 2) {
            recordTimeMap = HashMap()
            recordTimeList.add(recordTimeMap!!)
        }

        if (recordTimeList.size > 0) {
            tvTip.visibility = View.GONE
        } else {
            ToastUtils.show("您选择的日期，没有查询到历史视频")
            tvTip.text = "没查询到历史视频"
            tvTip.visibility = View.VISIBLE
        }
    }

    private fun setCanScroll(canScroll: Boolean) {
        synchronized(lock) { mIsCanScroll = canScroll }
    }

    /**
     * Checked by onShowRateAndTime and dealWithTimeScrollEnd to tell automatic scrolling from user
     * dragging.
     */
    private val isCanScroll: Boolean
        /**
         * 时间轴是否允许随播放进度自动滚动
         */
        get() {
            synchronized(lock) { return mIsCanScroll }
        }


    /**
     * 通过设备上报返回的状态，判断设备是否是在线状态
     */
    private fun getDevState() {
        // Registers the device in DevDataCenter under deviceId, so that updateDevStateFromServer
        // and getDevInfo can find it by that id.
        val devInfo = SDBDeviceInfo()
        G.SetValue(devInfo.st_0_Devmac, deviceId)
        G.SetValue(devInfo.st_5_loginPsw, "<device-password>")
        G.SetValue(devInfo.st_4_loginName, "admin")
        G.SetValue(devInfo.st_1_Devname, deviceId)
        devInfo.st_7_nType = 0
        val xmDevInfo = XMDevInfo()
        xmDevInfo.sdbDevInfoToXMDevInfo(devInfo)
        DevDataCenter.getInstance().addDev(xmDevInfo)

        LocalAccountManager.getInstance().init()
        LocalAccountManager.getInstance()
            .updateDevStateFromServer(object : BaseAccountManager.OnDevStateListener {
                override fun onUpdateCompleted() {

                }

                // Runs once a state arrives for devId. State 0 shows the offline message and ends
                // loading. State 1 sets the local login and goes on to search.
                override fun onUpdateDevState(devId: String?) {
                    val devInfo = DevDataCenter.getInstance().getDevInfo(devId)
                    // Any state other than 0 or 1 only dismisses the load dialog.
                    when (devInfo.devState) {
                        0 -> {
                            ToastUtils.show("设备不在线")
                            tvTip.text = "设备不在线"
                            tvTip.visibility = View.VISIBLE
                            loadDialog.dismiss()
                        }

                        1 -> {
                            tvTip.visibility = View.GONE

                            // 设置设备本地登录密码
                            FunSDK.DevSetLocalPwd(
                                deviceId,
                                "admin",
                                "<device-password>"
                            )
                            // initData creates recordManager before calling getDevState, so the
                            // search branch is the one normally reached from there.
                            if (recordManager == null) {
                                loadDialog.dismiss()
                            } else {//播放器已创建，查询录像
                                searchRecodByTimes()
                            }
                        }

                        else -> loadDialog.dismiss()
                    }
                }

            }, deviceId
            )
    }

    /**
     * 查询历史视频录像
     */
    private fun searchRecodByTimes() {
        // On API N and above the three fields become today's date. Below N they keep their earlier
        // values.
        var calendar: Calendar? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            calendar = Calendar.getInstance()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mYear = calendar!!.get(Calendar.YEAR)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mMonth = calendar!!.get(Calendar.MONTH) + 1
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mDay = calendar!!.get(Calendar.DAY_OF_MONTH)
        }
        val times = intArrayOf(mYear, mMonth, mDay)
        // The result comes back through searchResult.
        recordManager!!.searchFileByTime(times)
    }

    /**
     * The adapter must exist before searchResult notifies it. loadDialog must be built before any
     * callback dismisses it, and recordManager is created before the state check so that check can
     * go straight on to the search.
     */
    private fun initData() {
        recordTimeAxisAdapter =
            RecordTimeAxisAdapter(this, recordTimeList, screenWidth, timeCount, timeUnit)
        rvRecordTimeAxis.adapter = recordTimeAxisAdapter

        val mediaFileCalendarManager: MediaFileCalendarManager = MediaFileCalendarManager(this)
        mediaFileCalendarManager.init(deviceId, null, "h264")

        // The player draws into layoutPlayWnd. The listener set below receives the playback and
        // search callbacks.
        recordManager =
            DeviceManager.getInstance()
                .createRecordPlayer(layoutPlayWnd, deviceId, 1)
        recordManager!!.setChnId(channel) //通道号
        recordManager!!.setOnMediaManagerListener(this) //设置播放状态的监听

        loadDialog = LoadDialog(this, false, "查询中...")
        loadDialog.show()
        getDevState()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The screen width in pixels scales every conversion between axis offset and time.
        screenWidth = XUtils.getScreenWidth(this)
        screenHeight = XUtils.getScreenHeight(this)

        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        rvRecordTimeAxis = XMRecyclerView(this, null)
        banner_rl.addView(rvRecordTimeAxis)

        // 将图片添加到布局中间
        val imageView = ImageView(this)
        imageView.setImageResource(R.mipmap.arrows)
        // 设置ScaleType为FIT_XY，使图片被铺满在所在布局的所有区域
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // Centers the arrow image over the axis list.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        banner_rl.addView(imageView, layoutParams)

        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvRecordTimeAxis.layoutManager = linearLayoutManager

        rvRecordTimeAxis.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        setCanScroll(false)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        setCanScroll(false)
                    }

                    // The position is worked out first, then the scroll and seek are posted to the
                    // main looper.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        dealWithTimeScrollEnd()
                        dealWithSlideStop()
                    }
                }

                // Returning false leaves the event to the RecyclerView, so it still scrolls under
                // the finger.
                return false
            }

        })

    }

    /**
     * Turns the drag offset into a play time. Example: with screenWidth 1080, item 10 and a first
     * child left of -45, offsetPixel = 360, totalSeconds = 360*60*60/1080 = 1200, and playByMinute
     * = 600 + 20 = 620.
     */
    private fun dealWithTimeScrollEnd() {
        if (!isCanScroll) {
            val item = linearLayoutManager.findFirstVisibleItemPosition()
            val itemView = rvRecordTimeAxis.getChildAt(0)
            val left = itemView.left
            val offsetPixel: Int = -left * timeCount

            val totalSeconds = offsetPixel * 60 * timeUnit / screenWidth;
            val playByMinute = item * timeUnit + totalSeconds / 60;
            val recordTimeForPlayType =
                recordManager!!.dealWithRecordEffectiveByMinute(playByMinute)
            // If the manager returns a minute of 0 or more, playback snaps there at second 0.
            // Otherwise only the seconds change (1200 % 60 = 0) and playTimeByMinute keeps its
            // last value.
            if (recordTimeForPlayType >= 0) {
                playTimeByMinute = recordTimeForPlayType;
                playTimeBySecond = 0;
            } else {
                playTimeBySecond = totalSeconds % 60;
            }
        }
    }

    /**
     * Scrolls the axis to the chosen time, allows automatic scrolling again, and seeks. Example:
     * minute 620 and second 0 give playTime 37200, position 620 / 60 = 10 and scrollX 20. With a
     * width of 1080, 1080/8/60 = 2 in integer division, so the offset is -40.
     */
    private fun dealWithSlideStop() {
        Handler(Looper.getMainLooper()).post {
            val playTime = playTimeByMinute * 60 + playTimeBySecond
            playTimeBySecond = playTime % 60
            val playMinute = playTime / 60
            val position: Int =
                playMinute / timeUnit
            val scrollX: Int =
                playMinute % timeUnit

            val totalScrollX = ((scrollX * 60.0f + playTimeBySecond) / 60).toInt()
            // 设置滚动位置 LinearLayoutManager 的 scrollToPositionWithOffset 方法
            val scrollAdapterX: Int = totalScrollX * (screenWidth / timeCount / timeUnit)
            linearLayoutManager.scrollToPositionWithOffset(position, -scrollAdapterX)

            setCanScroll(true)
            val time =
                intArrayOf(mYear, mMonth, mDay, 0, 0, 0)
            // The seek target is FunSDK.ToTimeType for the day at 00:00:00 plus playTime seconds.
            val second = FunSDK.ToTimeType(time)
            val curTimeSecond = second + playTime
            if (recordManager != null) {
                loadDialog.show()
                recordManager!!.seekToTime(playTime, curTimeSecond)
            }
        }
    }

    /**
     * A channel extra that is not numeric makes toInt throw NumberFormatException. A missing or
     * empty one means channel 0.
     */
    override fun init() {
        intent.getStringExtra("csn")
        deviceId = intent.getStringExtra("csn")
        val strChannel = intent.getStringExtra("channel")

        if (TextUtils.isEmpty(strChannel)) {
            channel = 0
        } else {
            channel = strChannel!!.toInt()
        }
        initView()
        initData()

        llFinish.setOnClickListener {
            finish()
        }

        ivChooseDate.setOnClickListener {
            showChooseDate()
        }
    }

    /**
     * The dialog is dismissed only when playMode is 0.
     */
    override fun onMediaPlayState(attributes: PlayerAttribute?, playMode: Int) {
        val recordPlayerAttribute = attributes as RecordPlayerAttribute
        recordPlayerAttribute.playSpeed
        if (playMode == 0) {
            loadDialog.dismiss()
        }
    }

    override fun onFailed(errorId: Int, obj: Int) {}
    override fun onFailed(attributes: PlayerAttribute?, errorId: Int, errorObj: Int) {}
    override fun onHaveFileData(files: HashMap<Any, Boolean>?, selectId: Int) {}

    /**
     * Follows playback only while isCanScroll is true. Example: 10:20:30 gives position 10 and
     * totalScrollX (1200 + 30) / 60 = 20.5, so the offset is (20.5 * 2).toInt() = 41 with a 1080
     * px width.
     */
    override fun onShowRateAndTime(
        attributes: PlayerAttribute?,
        isShowRateAndTime: Boolean,
        time: String?,
        rate: String?
    ) {
        if (!StringUtils.isStringNULL(time)) {
            if (isCanScroll) {
                val calendar = TimeUtils.getNormalFormatCalender(time)
                if (calendar != null) {
                    val hour = calendar[Calendar.HOUR_OF_DAY]
                    val minute = calendar[Calendar.MINUTE]
                    val second = calendar[Calendar.SECOND]
                    playTimeBySecond = second

                    val totalMinutes = hour * 60 + minute

                    val position: Int =
                        totalMinutes / timeUnit
                    val scrollX: Int =
                        totalMinutes % timeUnit

                    val totalScrollX =
                        (scrollX * 60.0f + second) / 60

                    // 设置滚动位置 LinearLayoutManager 的 scrollToPositionWithOffset 方法
                    val scrollAdapterX: Int = (totalScrollX * (screenWidth / timeCount / timeUnit)).toInt()

                    linearLayoutManager.scrollToPositionWithOffset(
                        position,
                        -scrollAdapterX
                    )
                }
            }
        }
    }

    /**
     * Returns early after destroy, so no views or dialogs are touched.
     */
    override fun searchResult(attribute: PlayerAttribute?, obj: Any?) {
        if (isDestroy) return

        loadDialog.dismiss()

        obj?.let {
            val cs = obj as Array<CharArray>

            if ((obj as Array<*>).isEmpty()) {
                ToastUtils.show("没有查询该日期的历史视频！")
            } else {
                dealWithRecordTimeList(cs)
                recordTimeAxisAdapter.notifyDataSetChanged()

                // After 500 ms, it seeks to the selected day's 00:00:00, using the same ToTimeType
                // conversion as dealWithSlideStop.
                Handler().postDelayed({
                    val timeVideoCS: IntArray =
                        intArrayOf(mYear, mMonth, mDay, 0, 0, 0)
                    val seekToTime: Int = FunSDK.ToTimeType(timeVideoCS)

                    if (recordManager != null) {
                        loadDialog.show()
                        recordManager!!.seekToTime(10, seekToTime)
                    }
                }, 500)
            }
        }
    }

    override fun onVideoBufferEnd(playAttributes: PlayerAttribute?, msgContent: MsgContent?) {}
    override fun getContentResourseId(): Int {
        return R.layout.activity_back_play
    }

    /**
     * The font scale is set before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //修改字体大小 系统字体大小为0.85
        this.initFontScale()
        super.onCreate(savedInstanceState)
    }

    /**
     * The player is released before the base class tears down.
     */
    override fun onDestroy() {
        recordManager?.destroyPlay()
        super.onDestroy()
    }

    /**
     * Sets fontScale to 0.85 and scaledDensity to 0.85 × density, so text shrinks while other
     * sizes keep the real density.
     */
    private fun initFontScale() {
        val configuration = resources.configuration //获取设置对象
        configuration.fontScale = 0.85f //设置字体缩放比例，1.0f 为标准字体，如果有需要就可以修改这里的比例了
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        dm.scaledDensity = configuration.fontScale * dm.density
        resources.updateConfiguration(configuration, dm)
    }

    companion object {
        /**
         * The number of cells visible across the axis. Half of it is the padding added at each end
         * of recordTimeList.
         */
        const val MN_COUNT = 8

        /**
         * 一个格子代表多少分钟
         */
        const val TIME_UNIT = 60 //单位：分钟
    }

    /**
     * Opens a calendar dialog half the screen wide. Choosing a date stops playback, empties the
     * axis and searches that day.
     */
    private fun showChooseDate() {
        val dateView = inflateContentView(R.layout.dialog_choose)
        val calendarView = dateView.findViewById<CalendarView>(R.id.calendarview)
        val featureDialog = DialogHelper.getViewDialog(this, dateView)
        calendarView.setOnDateChangeListener{ view,year, month, dayOfMonth ->
            featureDialog.dismiss()
            recordManager!!.stopPlay()
            recordTimeList.clear()
            recordTimeAxisAdapter.notifyDataSetChanged()

            mYear = year
            // CalendarView months are 0-based, so 1 is added to match the 1-based month passed to
            // searchFileByTime and ToTimeType.
            mMonth = month + 1
            mDay = dayOfMonth
            val times = intArrayOf(mYear, mMonth, mDay)
            if (recordManager != null) {
                loadDialog.show()
                recordManager!!.searchFileByTime(times)
            }else{
                // The else branch builds the player and checks the device state again.
                initData()
            }
        }

        featureDialog.show()
        DialogHelper.setDialogWindowAttr(
            featureDialog,
            this,
            (DeviceUtils.getScreenWidth(this) * 0.5).toInt()
        )
    }
}
