/*
 * Shows a cross-promotion image and then an ad slot in one fragment, passing each render status to
 * two StatusReporter instances and finishing the host activity when the image fails or anything is
 * closed. onActivityCreated calls initData, which starts the image load through showImgMeta and,
 * only if that returns true, loads the ad through showAd. Both loads hand back a Render whose
 * status is observed against viewLifecycleOwner. The four fields are filled only by create, so an
 * instance built any other way has them all null, and it finishes its activity as soon as initData
 * runs.
 */
package app.redpack.plus.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.adcore.ImgMeta;
import app.adcore.ItemContainer;
import app.adloader.AdManager;
import app.adloader.intercept.AdInterceptor;
import app.base.lifecycle.observe;
import app.base.ui.BaseBindingFragment;
import app.common.view.clicks;
import app.imgad.callback.StatusReporter;
import app.imgad.ext.load;
import app.unlock.databinding.UlLayoutUnlockRedPackPlusBinding;
import app.unlock.log.UnlockLog;
import app.unlock.render.Render;
import app.unlock.render.RenderStatus;

class RedPackPlusFragment : BaseBindingFragment<UlLayoutUnlockRedPackPlusBinding>() {

    companion object {
        /**
         * Sets the four fields directly on the new instance rather than putting them in a Bundle,
         * so they live only on this object.
         */
        fun create(
            imgMeta: ImgMeta, // 互推广告图的实体类
            adName: String, // 广告位 名字
            imgAnalyse: StatusReporter<RenderStatus>, // 互推广告 图片 回调，用来执行相应的数据上报
            adAnalyse: StatusReporter<RenderStatus> // 广告位 回调， 用来执行相应的数据上报
        ): RedPackPlusFragment {
            return RedPackPlusFragment().also { frag ->
                frag.imgMeta = imgMeta
                frag.adName = adName
                frag.imgAnalyse = imgAnalyse
                frag.adAnalyse = adAnalyse
            }
        }
    }

    /**
     * Stays null unless create set it, and in that case showImgMeta returns false and the activity
     * is finished.
     */
    private var imgMeta: ImgMeta? = null // 互推广告图的实体类
    private var adName: String? = null // 广告位 名字
    private var imgAnalyse: StatusReporter<RenderStatus>? = null // 互推广告 图片的回调
    /**
     * Gets every non-null ad status, the image's ERROR or CLOSED, CLOSED from the close button,
     * and ERROR from showAd's fallback branch.
     */
    private var adAnalyse: StatusReporter<RenderStatus>? = null // 广告位 的回调


    /**
     * 跳转上一个页面
     */
    private fun finishActivity() = activity?.finish()


    /**
     * 广告 互推 业务逻辑 处理
     */
    private fun initData() {
        // showImgMeta returns true once the load is requested, not once the image shows, so a
        // later image ERROR is handled by its observer and not here.
        val showImgResult = showImgMeta()
        UnlockLog.logger().d("initData: 显示互推广告 result:$showImgResult")
        if (showImgResult) {
            showAd()
        } else {
            finishActivity()
        }
    }


    /**
     * 绑定点击事件
     */
    private fun bindCloseButton() {
        // Both reporters get CLOSED before the activity finishes, even if the ad never loaded.
        binding.redPackPlusCloseIv.clicks {
            imgAnalyse?.report(RenderStatus.CLOSED)
            adAnalyse?.report(RenderStatus.CLOSED)
            finishActivity()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UlLayoutUnlockRedPackPlusBinding {
        return UlLayoutUnlockRedPackPlusBinding.inflate(inflater, container, false)
    }


    /**
     * 展示广告
     */
    private fun showAd() {
        UnlockLog.logger().d("RedPackPlusFragment  showAd: adName:$adName")
        // The trailing ?: reports ERROR whenever this let block yields null, and that includes
        // adName being null.
        adName?.let { name ->  // 广告位 名字
            // 广告 被 拦截 时 直接 返回
            if (AdManager.interceptorProvider()?.get()
                    ?.intercept(
                        adName = name,
                        activity = requireActivity(),
                        container = ItemContainer(binding.redPackPlusAdLayout).also {
                            // The tag set here is replaced by the new ItemContainer tagged on the
                            // same layout when loadAd is called below.
                            binding.redPackPlusAdLayout.setTag(app.adcore.R.id.itemContainer, it)
                        },
                        context = requireActivity(),
                        callback = AdInterceptor.Listener(name)
                    ) == true
            ) {
                UnlockLog.logger().d("RedPackPlusFragment  ad intercepted!")
                // return@let leaves only the lambda, so let yields Unit and the ERROR fallback
                // does not run.
                return@let
            }
            // 广告位 加载
            AdManager.loadAd(
                adName = name,
                activity = requireActivity(),
                container = ItemContainer(binding.redPackPlusAdLayout).also {
                    binding.redPackPlusAdLayout.setTag(app.adcore.R.id.itemContainer, it)
                }, // 广告位 容器
                context = requireActivity(),
                callback = { render: Render<*> -> // 广告 render
                    observe(render.status(), viewLifecycleOwner, Observer<RenderStatus> {
                        if (it != null) {
                            UnlockLog.logger().d("RedPackPlusFragment showAd:$it")
                            adAnalyse?.report(it)
                            if (it == RenderStatus.EXPOSED) {
                                // 变色
                                binding.redPackPlusAdLayout.setBackgroundResource(app.unlock.R.color.OpenColorWhite)
                            }
                        }
                    })
                }
            )
        } ?: adAnalyse?.report(RenderStatus.ERROR) // 上报，error
    }


    /**
     * Returns false only when imgMeta or its loader is null, and otherwise returns true right
     * after load is called.
     */
    private fun showImgMeta(): Boolean { // 展示互推广告 图片
        val meta = imgMeta
            ?: run {
                UnlockLog.logger().e("RedPackPlusFragment showImgMeta: meta is null")
                return false // 图片 实体类 is null， return false
            }
        val loader = AdManager.createImgLoader(requireContext(), meta) // 获取 图片 loader
            ?: run {
                UnlockLog.logger().e("RedPackPlusFragment showImgMeta: loader is null")
                return false
            }

        // The status observer is registered before attach, so statuses produced while attaching
        // are also reported.
        loader.load(callback = { render: Render<*> -> // 图片 状态 获取，并且上报  StatusReporter
            observe(render.status(), viewLifecycleOwner, Observer<RenderStatus> {
                if (it != null) {
                    UnlockLog.logger().d("RedPackPlusFragment showImgMeta:$it")
                    imgAnalyse?.report(it)
                    // Image ERROR or CLOSED is sent to both reporters: first imgAnalyse above,
                    // then adAnalyse here.
                    if (it == RenderStatus.ERROR || it == RenderStatus.CLOSED) { // 图片 状态 error 或 closed 时，上报 并 关闭 页面
                        adAnalyse?.report(it)
                        finishActivity()
                    }
                }
            })
            render.attach(
                container = ItemContainer(binding.redPackPlusImgLayout).also {
                    binding.redPackPlusImgLayout.setTag(app.adcore.R.id.itemContainer, it)
                }, // 图片容器 挂载
                lifecycleOwner = viewLifecycleOwner
            )
        })
        return true
    }


    /**
     * initData runs before the close button is bound, and the button is bound even when initData
     * has already finished the activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        bindCloseButton()
    }
}
