/*
 * Shows a Baidu map with three tabs whose clicks set `type`: tab 1 shows markers from
 * Util.gethomeMArk, tab 2 shows markers for RijBean rows stored with LitePal, and tab 3 clears the
 * map so that only POI taps act. Each tab switch plays its GIF once over the map and then hides
 * it. Marker taps, POI taps and the top-bar button store a target in `mtype` and related fields,
 * then call showVideoAd. adCloseCallBack later reads those fields to start the matching activity.
 * Tapping a marker on tab 2 opens RijiActivity directly, without an ad.
 */
package com.mivitor.wlt

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.PoiSearch
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mivitor.wlt.activty.GlActivity
import com.mivitor.wlt.activty.MineActivity
import com.mivitor.wlt.activty.RijiActivity
import com.mivitor.wlt.activty.TianqiActivity
import com.mivitor.wlt.ad.AdActivity
import com.mivitor.wlt.ad.AdConfig
import com.mivitor.wlt.ad.AdManager
import com.mivitor.wlt.entity.RijBean
import com.mivitor.wlt.util.MyPermissionsUtils
import com.mivitor.wlt.util.Refshevent
import com.mivitor.wlt.util.Util
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.litepal.LitePal

/**
 * Listens for marker and map/POI taps on the map view; loadMap registers this activity for both.
 */
class MainActivity : AdActivity(), BaiduMap.OnMarkerClickListener, BaiduMap.OnMapClickListener {
    private var gifDrawable: GifDrawable? = null

    private lateinit var mLocationClient: LocationClient
    /**
     * Current tab: 1 for gethomeMArk markers, 2 for RijBean markers, 3 for POI taps only; the map
     * handlers branch on it.
     */
    private var type: Int = 1
    /**
     * Navigation waiting for the ad to close: 1 GlActivity, 3 new RijiActivity entry, 4
     * TianqiActivity, 5 MineActivity. No branch here resets it after use.
     */
    private var mtype:Int= -1

    private fun getPermission() {

        MyPermissionsUtils.requestPermissionsTurn(
            this,
            MyPermissionsUtils.HavePermissionListener {
                mLocationClient.start()
            },
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,

            )
    }

    /**
     * Replaced with a fresh query each time addmark2 runs.
     */
    var listrj: List<RijBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun init() {

        topbar.setTitle(R.string.app_name)
        // Setting mtype to 5 before the ad makes adCloseCallBack open MineActivity.
        topbar.addRightImageButton(R.mipmap.ic_mine, R.id.topbar_right_btn).setOnClickListener {

            mtype=5
            showVideoAd()


        }

        //播放一次gif动画
        gif_view.visibility = View.VISIBLE
        loadGif(R.drawable.gl)
        qtv1.setOnClickListener {
            gif_view.visibility = View.VISIBLE
            loadGif(R.drawable.gl)
            qtv1.textColorResource = R.color.white
            qtv1.backgroundResource = R.mipmap.ic_selectbg
            qtv2.textColorResource = R.color.black
            qtv2.background = null
            qtv3.textColorResource = R.color.black
            qtv3.background = null
            // The tab 1 markers are already drawn while type is 1, so they are rebuilt only when
            // coming from tab 2 or 3.
            if (type != 1) {
                m_mapview.map.clear()
                addmark1()
            }
            type = 1
        }
        qtv2.setOnClickListener {
            gif_view.visibility = View.VISIBLE
            loadGif(R.drawable.bj)
            qtv1.textColorResource = R.color.black
            qtv1.background = null
            qtv2.textColorResource = R.color.white
            qtv2.backgroundResource = R.mipmap.ic_selectbg
            qtv3.textColorResource = R.color.black
            qtv3.background = null
            // Unlike tab 1, this re-queries the database and redraws on every click, even when tab
            // 2 is already selected.
            getrj()
            type = 2
        }
        qtv3.setOnClickListener {
            gif_view.visibility = View.VISIBLE
            loadGif(R.drawable.tq)
            qtv1.textColorResource = R.color.black
            qtv1.background = null
            qtv2.textColorResource = R.color.black
            qtv2.background = null
            qtv3.textColorResource = R.color.white
            qtv3.backgroundResource = R.mipmap.ic_selectbg
            type = 3
            // Removes every overlay; on this tab only onMapPoiClick reacts.
            m_mapview.map.clear()
        }


        loadMap()
        // Runs after loadMap, so m_mapview is already set up when the ad views are added.
        showDialogAd()


    }

    private fun showDialogAd() {
        // When ads are disabled, the method returns before the banner is shown too. When vacation
        // is 2, a full video ad is loaded in addition to the banner.
        if (AdConfig.adDisable) {
            return;
        } else if (AdConfig.vacation == 2) {
            AdManager.getInstance().setActivity(this).loadFullVideoAd(false);

        }
        showSecondPageAd_TwoBanner(findViewById<FrameLayout>(R.id.bannerView), ad_layout);
    }

    fun deleteAddress(v: View) {
        m_mapview.map.clear()

    }

    private fun loadMap() {
        //创建地图资源选项，创建一个空的对象
        var options: BaiduMapOptions = BaiduMapOptions()
        //关闭缩放控件
        options.zoomControlsEnabled(false)
        //创建定位客户端
        mLocationClient = LocationClient(activity)
        //设置是否允许定位图层
        val mBaiduMap = m_mapview.map


        mBaiduMap.setMyLocationEnabled(true)
        val mOption: LocationClientOption = LocationClientOption()
        mOption.setOpenGps(true) // 打开gps
        mOption.setCoorType("bd09ll") // 返回的定位结果是百度经纬度
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) // 设置定位模式
        // With a 5000 ms span, the client reports a location about every five seconds once
        // started.
        mOption.setScanSpan(5000) // 设置发起定位请求的间隔时间 ms
        mOption.setIsNeedAltitude(true) // 返回的定位结果包含高度信息
        mOption.setIsNeedAddress(true) // 返回的定位结果包含地址信息
        mOption.setIsNeedLocationDescribe(true) // 返回的定位结果包含地址描述信息
        mOption.setLocationNotify(true) // 设置是否当gps有效时按照1S1次频率输出Gps结果
        mOption.setEnableSimulateGps(true) // 设置是否允许gps仿真结果
        mOption.setNeedDeviceDirect(true) // 返回的定位结果包含手机机头的方向
        mOption.setIsNeedAptag(true) // 获取edge标签
        mOption.setIsNeedAptagd(true) // 获取edge标签
        mOption.setIsNeedPoiRegion(true) // 获取周边poi信息
        mOption.setIsNeedRegular(true) // 获取经常停留地点和出行方式信息
        mLocationClient.setLocOption(mOption)


        // onMapPoiClick belongs to OnMapClickListener, so this registration also delivers POI
        // taps.
        m_mapview.map.setOnMarkerClickListener(this)
        m_mapview.map.setOnMapClickListener(this)

        // Draws tab 1 first, which matches the initial value of type.
        addmark1()
    }

    fun getrj() {
        addmark2()
    }

    /**
     * Clears all overlays and adds one marker per entry. Each marker title is the entry's name,
     * which onMarkerClick later passes to GlActivity as the "type" extra.
     */
    fun addmark1() {
        m_mapview.map.clear()
//定义Maker坐标点

        val list = Util.gethomeMArk()


        for (bean in list) {
            //构建Marker图标
            val bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.rmgl)
            //构建MarkerOption，用于在地图上添加Marker
            val option = MarkerOptions()
                .position(bean.lat)
                .title(bean.name)
                .icon(bitmap)

            //在地图上添加Marker，并显示
            m_mapview.map.addOverlay(option)

        }





        // The camera moves to the same fixed point at zoom 6 whatever the marker positions are;
        // centring and zooming are sent as two separate animations.
        val u = MapStatusUpdateFactory.newLatLng(LatLng(29.571760, 106.557862))
        val zoom = MapStatusUpdateFactory.zoomTo(6f)
        if (m_mapview != null)
            m_mapview.map?.animateMapStatus(u)
        if (m_mapview != null)
            m_mapview.map?.animateMapStatus(zoom)
    }

    fun addmark2() {
        m_mapview.map.clear()
//定义Maker坐标点

        listrj = LitePal.order("id").find(RijBean::class.java)
        for (bean in listrj) {
            val ls = Util.tolist(bean.lat)
            //构建Marker图标
            val bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.rmgl)
            //构建MarkerOption，用于在地图上添加Marker
            val option = MarkerOptions()
                .position(LatLng(ls[0].toDouble(), ls[1].toDouble()))
                .title(bean.name)
                .icon(bitmap)

            //在地图上添加Marker，并显示
            m_mapview.map.addOverlay(option)

        }


        val u = MapStatusUpdateFactory.newLatLng(LatLng(29.571760, 106.557862))
        val zoom = MapStatusUpdateFactory.zoomTo(6f)
        if (m_mapview != null)
            m_mapview.map?.animateMapStatus(u)
        if (m_mapview != null)
            m_mapview.map?.animateMapStatus(zoom)
    }
    var mytitle: String = ""
    /**
     * Starts the activity chosen before the ad. For example, tapping a tab 1 marker titled "A"
     * sets mtype to 1 and mytitle to "A", so GlActivity receives type="A".
     */
    override fun adCloseCallBack() {
        super.adCloseCallBack()
        when(mtype){
           1-> startActivity<GlActivity>("type" to mytitle)
            2->startActivity<RijiActivity>("id" to mytitle.toLong())
            3->{
                // Sends one "lat,lon" string, the same text shape that addmark2 parses and getid
                // matches.
                startActivity<RijiActivity>("lat" to "${mLatLng?.latitude},${mLatLng?.longitude}")
            }
            4->{
                // Weather receives latitude and longitude as separate strings, plus the tapped
                // POI's name as city.
                startActivity< TianqiActivity >("lat" to "${mLatLng?.latitude}","lon" to "${mLatLng?.longitude}","city" to city)
            }
            5->{
                startActivity<MineActivity>()
            }
        }


    }

    private fun getid(title: String) {
        // Finds the first RijBean whose lat text is "latitude,longitude" as Double.toString
        // prints them, so a match depends on the stored text using that same format.
        startActivity<RijiActivity>("id" to LitePal.where("lat = ?", title).findFirst(RijBean::class.java).id)
    }

    /**
     * Overwritten by each POI tap on tabs 2 and 3, and read only in adCloseCallBack.
     */
    var mLatLng = LatLng(0.220, 1.655)
    private fun loadGif(path: Int) {
        Glide.with(this)
            .asGif()
            .load(path)
            .addListener(object : RequestListener<GifDrawable> {
                // Returning true tells Glide the failure is handled, so the target's own failure
                // handling does not run; gif_view stays visible because the end callback never
                // fires.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<GifDrawable>?, isFirstResource: Boolean
                ): Boolean {
                    e?.printStackTrace()
                    return true
                }

                // Returning false lets Glide put the drawable into gif_view; startGoldGif then
                // plays it once.
                override fun onResourceReady(
                    resource: GifDrawable, model: Any?,
                    target: Target<GifDrawable>?, dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    gifDrawable = resource
                    gifDrawable!!.setLoopCount(1);
                    startGoldGif()
                    return false
                }
            }).into(gif_view)
    }

    /**
     * Limits playback to one loop and hides gif_view when it ends. The callback unregisters
     * itself, so loading the same drawable again does not stack callbacks.
     */
    private fun startGoldGif() {

        gifDrawable?.setLoopCount(1);
        gifDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable?) {
                super.onAnimationStart(drawable)
            }


            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                gifDrawable?.unregisterAnimationCallback(this)
                gif_view.visibility = View.GONE
            }
        });
        if (gifDrawable != null) {
            gifDrawable!!.start()
        }

    }

    /**
     * EventBus delivers this on the main thread, which the map calls in getrj need. It redraws the
     * RijBean markers whatever the current tab is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun GetMsgEvent(event: Refshevent) {


        getrj()


    }

    private var city: String? = null
    /**
     * On tab 2, a POI tap prepares a new diary entry at the POI's position (mtype 3). On tab 3, it
     * prepares weather for that position and the POI's name (mtype 4). Null POIs and tab 1 are
     * ignored.
     */
    override fun onMapPoiClick(poi: MapPoi?) {
        when (type) {
            2 -> {
                if (poi != null) {
                    mtype=3
                    mLatLng = LatLng(poi.position.latitude, poi.position.longitude)
                    showVideoAd()
                }
            }
            3 -> {
                if (poi != null) {
                    mtype=4
                    mLatLng = LatLng(poi.position.latitude, poi.position.longitude)
                    city = poi.name
                    showVideoAd()
                }
            }
        }
    }

    override fun onMapClick(point: LatLng?) {

    }

    /**
     * Returns true so the map treats the tap as consumed. A null marker does nothing.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.let {
            when (type) {
                1 -> {
                    mtype=1
                    mytitle = marker.title
                    showVideoAd()
                }
                // Builds the lookup key from the position, e.g. 29.57,106.55 becomes
                // "29.57,106.55", and opens the entry without an ad.
                2 -> getid(marker.position.latitude.toString() + "," + marker.position.longitude)
            }

        }
        return true;
    }

    /**
     * Created along with the activity and released in onDestroy.
     */
    private val poiSearch: PoiSearch = PoiSearch.newInstance()
    override fun onResume() {
        super.onResume()
        //在activity执行onResume时必须调用mMapView. onResume ()
        m_mapview.onResume()
    }


    override fun onPause() {
        super.onPause()
        //在activity执行onPause时必须调用mMapView. onPause ()
        m_mapview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        m_mapview.onDestroy()
        // Released after the map view, at the end of the activity's life.
        poiSearch.destroy()

    }

    /**
     * Layout that the AdActivity base inflates for this screen.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_main;
    }
}
