/*
 * Top-level constants give the video element id, the speed choices, the episode drawer page size
 * and the overlay texts for the component below. Loading runs from the src watcher or from mount,
 * through changeVideo and then primeVideoLoad. primeVideoLoad resets state, starts playback and
 * polls for the duration so that the remembered start time is sought once. Each time update goes
 * through applyVideoEventMetrics, which updates mediaTime, settles pending seeks, emits progress
 * and re-checks the preview limit. User seeks are clamped by beginUserSeek, kept in pendingSeek
 * and retried every second until the reported time lands within 1.5 s. Custom fullscreen pairs
 * enterCustomFullscreen with exitAppFullscreen, which save and restore the status bar flag and the
 * orientation.
 */
package uni.UNI18B1D17

import android.content.pm.ActivityInfo
import android.view.WindowManager
import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isFinite
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import uts.sdk.modules.DCloudUniVideo.VideoContext

/**
 * The same id goes on the video element in the render and to createVideoContext in
 * refreshVideoContext; both uses must change together for the context to find the element.
 */
val BVIDEO_ID = "b-video"
/**
 * Speeds are kept as strings. The rate data holds one of them, the drawer marks the active one by
 * string equality, and changeRate parses it with parseFloat, so the default "1.0" is only
 * highlighted if spelled exactly as listed here.
 */
val BVIDEO_RATES = _uA("0.5", "0.75", "1.0", "1.25", "1.5", "2.0")
/**
 * Episodes per drawer page: page 0 holds positions 0-29, page 1 holds positions 30-59, and so on.
 */
val BVIDEO_DRAWER_PAGE_SIZE: Number = 30
val BVIDEO_PAYWALL_TITLE = "سىناق كۆرۈش ۋاقتى توشتى"
val BVIDEO_BUY_EPISODE_TEXT = "بۇ قىسىمنى سېتىۋېلىش"
val BVIDEO_OPEN_MEMBER_TEXT = "VIP ئەزا بولۇش"
val BVIDEO_CASTING_TEXT = "ئېكرانغا تاشلىنىۋاتىدۇ: "
val BVIDEO_TEACH_TEXT = "ئىككى قېتىم چېكىپ قويۇش ياكى توختىتىش"
val BVIDEO_TEACH_OK = "بىلدىم"
val BVIDEO_EPISODES_TEXT = "قىسىملار"
val BVIDEO_LOADING_TEXT = "يۈكلىنىۋاتىدۇ…"

/**
 * Player of the long-film page: the video element with its own controls, an in-player drawer for
 * episodes / quality / rate, a landscape fullscreen mode, the VIP paywall of paid episodes (the
 * free preview ends it) and the casting overlay. The parent owns the episode, source and VIP
 * state (props) and hears back through events; `command` (seq, action "pause" | "play" | "seek",
 * sec) makes it act.
 */
open class GenComponentsBVideoBVideo : VueComponent {
    /**
     * Watchers are registered before mount. Context creation and mount-time loading run after
     * mount. Every timer and fullscreen side effect is undone at unmount.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onBeforeMount(fun() {
            // A new episode re-arms vip-lock-hit, so presentVipPaywallOverlay can emit it once for
            // that episode as well.
            watch(fun(): Number { return this.currentEpisode }, fun(_v: Number) {
                this.lockHitEmitted = false
            })
            // Loads each new src at the current startTime prop. The initial src is not seen here;
            // onMounted loads it instead.
            watch(fun(): String { return this.src }, fun(v: String) {
                this.restoreH5FullscreenAfterEpisodeSwitch(v)
                this.changeVideo(v, this.startTime)
            })
            // Watches only seq. A parent that repeats an action must bump seq, because the same
            // seq with a new action does not fire.
            watch(fun(): Number { return this.getObjNumber(this.command ?: UTSJSONObject(), "seq") }, fun(_v: Number) {
                this.applyParentCommand()
            })
            // Only the switch to casting acts; turning casting off leaves playback paused.
            watch(fun(): Boolean { return this.casting }, fun(v: Boolean) {
                if (v) {
                    this.pausePlaybackForDlnaCast()
                }
            })
            // vipPlaybackBlocked depends on mediaTime, so this fires when playback crosses the
            // preview limit. Becoming unblocked, for example when isVip turns true, only hides the
            // paywall and does not resume playback.
            watch(fun(): Boolean { return this.vipPlaybackBlocked() }, fun(blocked: Boolean) {
                if (blocked) {
                    this.pausePlaybackForVipLock()
                } else {
                    this.paywallVisible = false
                }
            })
        }, __ins)
        // The context is created before changeVideo so it can start playback. A src already
        // present at mount is loaded here because the src watcher only reacts to later changes.
        onMounted(fun() {
            this.refreshVideoContext()
            this.refreshLocalUserVipCached()
            this.applyH5InlineVideoAttributes()
            this.bindH5FullscreenEvents()
            this.bindH5NativeVideoFullscreenEvents()
            this.bindH5ViewportEvents()
            this.bindH5WeappLaunchEvents()
            if (this.src.trim() != "") {
                this.changeVideo(this.src, this.startTime)
            }
        }, __ins)
        // Timer handles are zeroed after clearing, because onTapLayer treats a non-zero dbTapTimer
        // as a pending first tap.
        onUnmounted(fun() {
            clearTimeout(dbTapTimer)
            clearTimeout(hideBarTimer)
            clearTimeout(lockBtnHideTimer)
            clearTimeout(showToastTimer)
            dbTapTimer = 0
            hideBarTimer = 0
            lockBtnHideTimer = 0
            showToastTimer = 0
            this.clearStallRefreshTimer()
            this.clearPendingUserSeek()
            this.clearFullscreenTransition()
            clearTimeout(this.probeTimer)
            // Leaving while in custom fullscreen restores portrait orientation and the status bar
            // flag, both of which are activity-level settings.
            if (this.fullscreen) {
                this.exitAppFullscreen()
            }
            this.clearFullscreenLayout()
            this.unbindH5FullscreenEvents()
            this.unbindH5NativeVideoFullscreenEvents()
            this.unbindH5ViewportEvents()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_f_slider = resolveEasyComponent("f-slider", GenComponentsFSliderFSliderClass)
        // Progress priority: the drag value while dragging, then the pending seek target, then the
        // reported time. Dragging from 30 s to 120 s shows 120 during the drag, and again after
        // release until a time update near 120 clears pendingSeek.
        val shownTime: Number = if (_ctx.seekDragging) _ctx.dragTime else (_ctx.pendingSeek ?: _ctx.mediaTime)
        val barVisible = _ctx.controlsVisible && !_ctx.controlsLocked
        // Explicit width and height apply only in fullscreen, once runFullscreenLayout has
        // measured; with boxWidth 0 the stylesheet size is used.
        return _cE("view", _uM("class" to _nC(_uA("b-video", _uM("b-video-full" to _ctx.fullscreen))), "style" to _nS(if (_ctx.fullscreen && _ctx.boxWidth > 0) _uM("width" to (_ctx.boxWidth + "px"), "height" to (_ctx.boxHeight + "px")) else _uM())), _uA(
            _cE("video", _uM("id" to BVIDEO_ID, "class" to _nC(_uA("bv-video", _uM("bv-hidden" to _ctx.fullscreenTransition))), "src" to _ctx.innerSrc, "poster" to _ctx.poster, "controls" to false, "show-center-play-btn" to false, "object-fit" to _ctx.objectFit, "onPlay" to _ctx.onVideoPlay, "onPause" to _ctx.onVideoPause, "onWaiting" to _ctx.onVideoWaiting, "onSeeking" to _ctx.onVideoSeeking, "onEnded" to _ctx.onVideoEnded, "onError" to _ctx.onVideoError, "onFullscreenchange" to _ctx.fullscreenchange, "onTimeupdate" to fun(e: UniVideoTimeUpdateEvent) {
                _ctx.applyVideoEventMetrics(e.detail)
            }), null, 40),
            _cE("view", _uM("class" to "bv-tap-layer", "onClick" to _ctx::onTapLayer)),
            if (_ctx.loading && !_ctx.paywallVisible) {
                _cE("text", _uM("class" to "uyfont bv-loading"), BVIDEO_LOADING_TEXT)
            } else {
                _cC("v-if", true)
            },
            if (!_ctx.playing && !_ctx.paywallVisible && !_ctx.casting && !_ctx.controlsLocked) {
                _cE("view", _uM("class" to "bv-center-play", "onClick" to _ctx.onCenterPlayClick), _uA(
                    _cE("text", _uM("class" to "bv-center-icon"), "\u25b6")
                ))
            } else {
                _cC("v-if", true)
            },
            if (barVisible) {
                _cE("view", _uM("class" to "bv-top"), _uA(
                    _cE("text", _uM("class" to "bv-back", "onClick" to _ctx.back), "\u2039"),
                    if (_ctx.fullscreen) {
                        // The episode title joins the film title only in fullscreen.
                        _cE("text", _uM("class" to "uyfont bv-title"), _tD(_ctx.title + " " + _ctx.currentEpisodeTitle()), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "bv-cast", "onClick" to _ctx.onCastButtonClick), "\u21c6")
                ))
            } else {
                _cC("v-if", true)
            },
            if (barVisible) {
                _cE("view", _uM("class" to "bv-bar"), _uA(
                    _cE("text", _uM("class" to "bv-play", "onClick" to _ctx.playOrPause), if (_ctx.playing) "\u275a\u275a" else "\u25b6"),
                    _cE("text", _uM("class" to "bv-time"), _tD(_ctx.formatTime(shownTime)), 1),
                    _cV(_component_f_slider, _uM("class" to "bv-progress", "value" to shownTime, "min" to 0, "max" to _ctx.mediaDuration, "onChanging" to _ctx::onProgressChanging, "onChange" to _ctx::onProgressChange), null, 8, _uA("value", "max")),
                    _cE("text", _uM("class" to "bv-time"), _tD(_ctx.formatTime(_ctx.mediaDuration)), 1),
                    if (_ctx.qualities.length > 0) {
                        _cE("text", _uM("class" to "uyfont bv-quality", "onClick" to fun() { _ctx.openDrawer("quality") }), _tD(_ctx.formatQuality(_ctx.quality)), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "bv-rate", "onClick" to fun() { _ctx.openDrawer("rate") }), _tD(_ctx.rate + "x"), 1),
                    if (_ctx.fullscreen && _ctx.episodes.length > 0) {
                        _cE("text", _uM("class" to "uyfont bv-episodes", "onClick" to fun() { _ctx.openDrawer("episode") }), BVIDEO_EPISODES_TEXT)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "bv-mode", "onClick" to _ctx.changeMode), "\u2922"),
                    _cE("text", _uM("class" to "bv-full", "onClick" to _ctx.fullOrExitScreen), "\u26f6")
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.fullscreen && (barVisible || _ctx.lockBtnVisible)) {
                // When locked the bar is hidden, so the lock button shows only while
                // lockBtnVisible is true: from locking until a tap, then for 3 s after each tap.
                _cE("text", _uM("class" to _nC(_uA("bv-lock", _uM("bv-lock-on" to _ctx.controlsLocked))), "onClick" to _ctx.lockScreen), "\ud83d\udd12")
            } else {
                _cC("v-if", true)
            },
            if (_ctx.drawerKind != "") {
                _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "bv-drawer-mask", "onClick" to _ctx.closeDrawer)),
                    _cE("view", _uM("class" to "bv-drawer"), _uA(
                        _ctx.renderDrawerBody()
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.paywallVisible) {
                _cE("view", _uM("class" to "bv-paywall"), _uA(
                    _cE("text", _uM("class" to "uyfont bv-paywall-title"), BVIDEO_PAYWALL_TITLE),
                    _cE("text", _uM("class" to _nC(_uA("uyfont bv-paywall-buy", _uM("bv-busy" to _ctx.vipLoading))), "onClick" to _ctx.onVipBuyTap), BVIDEO_BUY_EPISODE_TEXT),
                    _cE("text", _uM("class" to _nC(_uA("uyfont bv-paywall-member", _uM("bv-busy" to _ctx.vipLoading))), "onClick" to _ctx.onVipMemberTap), BVIDEO_OPEN_MEMBER_TEXT)
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.casting) {
                _cE("view", _uM("class" to "bv-casting"), _uA(
                    _cE("text", _uM("class" to "uyfont bv-casting-text"), _tD(BVIDEO_CASTING_TEXT + _ctx.castDeviceName), 1)
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.toastText != "") {
                _cE("text", _uM("class" to "uyfont bv-toast"), _tD(_ctx.toastText), 1)
            } else {
                _cC("v-if", true)
            },
            if (_ctx.teachVisible) {
                _cE("view", _uM("class" to "bv-teach", "onClick" to _ctx.onDismissPlayerFullscreenTeach), _uA(
                    _cE("view", _uM("class" to "bv-teach-box", "style" to _nS(_uM("width" to (_ctx.teachWidth + "px"), "height" to (_ctx.teachHeight + "px")))), _uA(
                        _cE("text", _uM("class" to "uyfont bv-teach-text"), BVIDEO_TEACH_TEXT),
                        _cE("text", _uM("class" to "uyfont bv-teach-ok"), BVIDEO_TEACH_OK)
                    ), 4)
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.h5WeappLaunchEnabled() && _ctx.h5WeappLaunchEnvReady()) {
                _cE("view", _uM("class" to "bv-weapp", "onLaunch" to _ctx.onH5WeappLaunch, "onError" to _ctx.onH5WeappError, "onClick" to _ctx.onH5CastFallbackClick))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.isH5IOSWeb()) {
                _cE("view", _uM("class" to "bv-h5-mask", "onClick" to _ctx.onH5MaskClick))
            } else {
                _cC("v-if", true)
            }
        ), 4)
    }
    /**
     * Returns quality rows, rate rows, or, for any other kind, episode page tabs plus a grid for
     * the selected page.
     */
    private fun renderDrawerBody(): Any? {
        val _ctx = this
        if (_ctx.drawerKind == "quality") {
            // Rows are keyed by quality code and marked active when the code equals the quality
            // prop.
            return RenderHelpers.renderList(_ctx.qualities, fun(item, _index, __index, _cached): Any {
                return _cE("view", _uM("key" to _ctx.getQualityItemValue(item), "class" to _nC(_uA("bv-quality-cell", _uM("bv-active" to (_ctx.getQualityItemValue(item) == _ctx.quality)))), "onClick" to fun() { _ctx.onChangeQuality(item) }), _uA(
                    _cE("text", _uM("class" to "uyfont bv-cell-name"), _tD(_ctx.getQualityItemName(item)), 1),
                    _cE("text", _uM("class" to "bv-cell-sub"), _tD(_ctx.getQualityResolutionLabel(item)), 1)
                ), 8, _uA("onClick"))
            })
        }
        if (_ctx.drawerKind == "rate") {
            return RenderHelpers.renderList(BVIDEO_RATES, fun(r, _index, __index, _cached): Any {
                return _cE("text", _uM("key" to r, "class" to _nC(_uA("bv-rate-cell", _uM("bv-active" to (r == _ctx.rate)))), "onClick" to fun() { _ctx.changeRate(r) }), _tD(r + "x"), 9, _uA("onClick"))
            })
        }
        // First position on the shown page. slice clamps at the end, so with 75 episodes page 2
        // gives slice(60, 90) and 15 cells.
        val start = _ctx.drawerEpisodeGlobalIndex(_ctx.drawerPage)
        return _uA(
            _cE("view", _uM("class" to "bv-drawer-pages"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.drawerPageList(), fun(page, _index, __index, _cached): Any {
                    return _cE("text", _uM("key" to _ctx.drawerPageStart(page), "class" to _nC(_uA("bv-drawer-page", _uM("bv-active" to numberEquals(_ctx.drawerPageIndex(page), _ctx.drawerPage)))), "onClick" to fun() { _ctx.onDrawerEpisodePageSelect(_ctx.drawerPageIndex(page)) }), _tD(_ctx.drawerPageLabel(page)), 9, _uA("onClick"))
                }), 128)
            )),
            _cE("view", _uM("class" to "bv-drawer-grid"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.episodes.slice(start, start + BVIDEO_DRAWER_PAGE_SIZE), fun(item, index, __index, _cached): Any {
                    // Shows the VIP badge when the episode is gated for this user, as decided by
                    // drawerEpisodeItemLocked.
                    val locked = _ctx.drawerEpisodeItemLocked(item)
                    return _cE("view", _uM("key" to _ctx.drawerEpisodeItemNum(item, index), "class" to _nC(_uA("bv-ep-cell", _uM("bv-active" to _ctx.drawerEpisodeItemActive(item), "bv-locked" to locked))), "onClick" to fun() { _ctx.onChangeVideoByIndex(_ctx.drawerEpisodeItemGlobalIndex(item, index)) }), _uA(
                        _cE("text", _uM("class" to "bv-ep-num"), _tD(_ctx.drawerEpisodeItemNum(item, index)), 1),
                        if (locked) {
                            _cE("text", _uM("class" to "bv-ep-lock"), "VIP")
                        } else {
                            _cC("v-if", true)
                        }
                    ), 10, _uA("onClick"))
                }), 128)
            ))
        )
    }
    open var src: String by `$props`
    open var poster: String by `$props`
    open var title: String by `$props`
    /**
     * Seconds to resume from when src changes or at mount. It is read at that moment, so it must
     * be set no later than the new src.
     */
    open var startTime: Number by `$props`
    /**
     * Items are read loosely through the getObj helpers (title, name and episode fields); position
     * + 1 is used when an item has no episode number.
     */
    open var episodes: UTSArray<Any> by `$props`
    /**
     * 1-based episode number, matched against each item's episode field rather than its position;
     * currentEpisodeIndex subtracts 1 for array and VIP checks.
     */
    open var currentEpisode: Number by `$props`
    /**
     * Items supply code (the value), label or name, url and resolution.
     */
    open var qualities: UTSArray<Any> by `$props`
    open var quality: String by `$props`
    open var isVip: Boolean by `$props`
    /**
     * Compared with 0-based positions. With 3, positions 0-2 (episodes 1-3) are free, and position
     * 3 onward needs VIP unless it is paid or flagged free.
     */
    open var freeEpisodeLimit: Number by `$props`
    /**
     * 0-based positions already bought; includes compares them with the position, not the episode
     * number.
     */
    open var paidEpisodeSlots: UTSArray<Number> by `$props`
    open var episodeIsFree: Boolean by `$props`
    /**
     * episodeIsFree counts only when this is true, and only for the current episode.
     */
    open var episodeIsFreeKnown: Boolean by `$props`
    /**
     * While false, episodeRequiresVipPaywall returns false and nothing is gated.
     */
    open var vipLockReady: Boolean by `$props`
    /**
     * Preview length in minutes. parseTrialSecondsFromFreeTime turns 2 into 120 s; 0 or a
     * non-finite value means no preview at all.
     */
    open var freeTimeMin: Number by `$props`
    open var vipLoading: Boolean by `$props`
    /**
     * Object with seq, action and sec; only a change of seq triggers applyParentCommand.
     */
    open var command: Any? by `$props`
    /**
     * While true, playback is held paused and the casting overlay covers the video.
     */
    open var casting: Boolean by `$props`
    open var castDeviceName: String by `$props`
    /**
     * Reactive state. innerSrc is what the video element plays; it is kept apart from the src prop
     * so a quality switch can change it without the parent.
     */
    override fun data(): Map<String, Any?> {
        return _uM("innerSrc" to "", "resumeAt" to 0, "memorySeekDone" to false, "playing" to false, "loading" to false, "mediaTime" to 0, "mediaDuration" to 0, "rate" to "1.0", "objectFit" to "contain", "controlsVisible" to true, "controlsLocked" to false, "lockBtnVisible" to false, "drawerKind" to "", "drawerPage" to 0, "fullscreen" to false, "nativeFullscreen" to false, "fullscreenTransition" to false, "boxWidth" to 0, "boxHeight" to 0, "teachVisible" to false, "teachWidth" to 0, "teachHeight" to 0, "localVipCached" to false, "paywallVisible" to false, "lockHitEmitted" to false, "pendingSeek" to null, "seekDragging" to false, "dragTime" to 0, "toastText" to "")
    }
    open var innerSrc: String by `$data`
    /**
     * Seconds to seek to once the duration is known; set by changeVideo.
     */
    open var resumeAt: Number by `$data`
    /**
     * Set once the resume seek has been tried for the current source, even when resumeAt is 0, so
     * later duration updates don't seek again.
     */
    open var memorySeekDone: Boolean by `$data`
    open var playing: Boolean by `$data`
    open var loading: Boolean by `$data`
    open var mediaTime: Number by `$data`
    open var mediaDuration: Number by `$data`
    open var rate: String by `$data`
    open var objectFit: String by `$data`
    open var controlsVisible: Boolean by `$data`
    open var controlsLocked: Boolean by `$data`
    open var lockBtnVisible: Boolean by `$data`
    open var drawerKind: String by `$data`
    open var drawerPage: Number by `$data`
    open var fullscreen: Boolean by `$data`
    open var nativeFullscreen: Boolean by `$data`
    open var fullscreenTransition: Boolean by `$data`
    open var boxWidth: Number by `$data`
    open var boxHeight: Number by `$data`
    open var teachVisible: Boolean by `$data`
    open var teachWidth: Number by `$data`
    open var teachHeight: Number by `$data`
    open var localVipCached: Boolean by `$data`
    open var paywallVisible: Boolean by `$data`
    open var lockHitEmitted: Boolean by `$data`
    /**
     * Target of the user seek in flight, or null when none. The progress bar shows it instead of
     * mediaTime until a time update lands within 1.5 s of it.
     */
    open var pendingSeek: Number? by `$data`
    open var seekDragging: Boolean by `$data`
    open var dragTime: Number by `$data`
    open var toastText: String by `$data`
    /**
     * The plain fields below aren't reactive; they hold the context and timer state, which the
     * render never reads.
     */
    private var videoContext: VideoContext? = null
    private var stallTimer: Number = 0
    private var probeTimer: Number = 0
    /**
     * Number of metadata polls made for the current source, capped at 20.
     */
    private var probeTries: Number = 0
    private var seekRetryTimer: Number = 0
    /**
     * Number of re-seeks made for the pending seek, capped at 3.
     */
    private var seekRetries: Number = 0
    private var transitionTimer: Number = 0
    /**
     * Handles of the two scheduled fullscreen measurements, cleared before rescheduling and on
     * exit.
     */
    private var layoutTimers: UTSArray<Number> = _uA()
    /**
     * Whether FLAG_FULLSCREEN was already on before entering fullscreen, so exiting leaves it as
     * found.
     */
    private var statusBarWasHidden = false
    /**
     * Creates the context on demand if creation at mount came back empty; safeInvokePlay still
     * refuses while paywalled or casting.
     */
    private fun playNow() {
        if (this.videoContext == null) {
            this.refreshVideoContext()
        }
        val ctx = this.videoContext ?: return
        this.safeInvokePlay(ctx)
    }
    /**
     * Seeks now and arms a retry that re-seeks every second until a time update lands near
     * pendingSeek. Callers set pendingSeek through beginUserSeek first.
     */
    private fun seekVideoTo(t: Number) {
        this.applyH5NativeVideoSeek(t)
        this.videoContext?.seek(t)
        clearTimeout(this.seekRetryTimer)
        this.seekRetryTimer = setTimeout(fun() {
            this.retryPendingUserSeek()
        }, 1000)
    }
    /**
     * Unknown or missing actions do nothing. A seek is clamped and may be refused by
     * beginUserSeek; if accepted, playback starts. Unlike the slider path, no sync-action is
     * emitted.
     */
    private fun applyParentCommand() {
        val cmd = this.command ?: return
        val action = this.getObjString(cmd, "action")
        if (action == "pause") {
            this.pauseFromParentCommand()
        } else if (action == "seek") {
            val t = this.beginUserSeek(this.getObjNumber(cmd, "sec"))
            if (t != null) {
                this.seekVideoTo(t)
                this.playNow()
            }
        } else if (action == "play") {
            this.playNow()
        }
    }
    /**
     * Restarts a 4 s countdown. When it fires, the controls hide only if the video is still
     * playing and no drawer is open.
     */
    private fun armHideBar() {
        clearTimeout(hideBarTimer)
        hideBarTimer = setTimeout(fun() {
            hideBarTimer = 0
            if (this.playing && this.drawerKind == "") {
                this.controlsVisible = false
            }
        }, 4000)
    }
    /**
     * While locked, a tap only reveals the lock button for 3 s. Otherwise, a second tap within 250
     * ms toggles playback and cancels the pending single-tap action. Taps at 0 and 180 ms play or
     * pause without toggling the controls; a lone tap toggles them after 250 ms.
     */
    private fun onTapLayer() {
        if (this.controlsLocked) {
            this.lockBtnVisible = true
            clearTimeout(lockBtnHideTimer)
            lockBtnHideTimer = setTimeout(fun() {
                lockBtnHideTimer = 0
                this.lockBtnVisible = false
            }, 3000)
            return
        }
        if (!numberEquals(dbTapTimer, 0)) {
            clearTimeout(dbTapTimer)
            dbTapTimer = 0
            this.playOrPause()
            return
        }
        dbTapTimer = setTimeout(fun() {
            dbTapTimer = 0
            this.controlsVisible = !this.controlsVisible
            if (this.controlsVisible && this.playing) {
                this.armHideBar()
            }
        }, 250)
    }
    /**
     * Stops the hide countdown so the bar stays up while dragging.
     */
    private fun onProgressChanging(value: Number) {
        this.seekDragging = true
        this.dragTime = value
        clearTimeout(hideBarTimer)
    }
    /**
     * A refused seek leaves the bar on the reported time. An accepted one is echoed to the parent
     * with the clamped time.
     */
    private fun onProgressChange(value: Number) {
        this.seekDragging = false
        val t = this.beginUserSeek(value) ?: return
        this.seekVideoTo(t)
        this.emitSyncAction("seek", t)
        if (this.playing) {
            this.armHideBar()
        }
    }
    /**
     * A new toast replaces the text and restarts the 1.5 s timer.
     */
    private fun showInnerToast(text: String) {
        this.toastText = text
        clearTimeout(showToastTimer)
        showToastTimer = setTimeout(fun() {
            showToastTimer = 0
            this.toastText = ""
        }, 1500)
    }
    /**
     * Episode 1 maps to position 0, so the default currentEpisode of 1 targets the first item.
     */
    private fun currentEpisodeIndex(): Number {
        return this.currentEpisode - 1
    }
    private fun currentEpisodeTitle(): String {
        val i = this.currentEpisodeIndex()
        return if (i >= 0 && i < this.episodes.length) this.getVideoItemTitle(this.episodes[i]) else ""
    }
    /**
     * Builds one tab per 30 positions, labelled with the episode numbers at both ends. For 65
     * episodes: index 0 (positions 0-29), index 1 (30-59), and index 2 with last = min(90, 65) - 1
     * = 64. An empty list gives no tabs.
     */
    private fun drawerPageList(): UTSArray<UTSJSONObject> {
        val pages: UTSArray<UTSJSONObject> = _uA()
        val total = this.episodes.length
        var i: Number = 0
        while (i < total) {
            val last = Math.min(i + BVIDEO_DRAWER_PAGE_SIZE, total) - 1
            val page = UTSJSONObject()
            page["index"] = Math.floor(i / BVIDEO_DRAWER_PAGE_SIZE)
            page["start"] = this.drawerEpisodeNum(this.episodes[i], i)
            page["end"] = this.drawerEpisodeNum(this.episodes[last], last)
            pages.push(page)
            i = i + BVIDEO_DRAWER_PAGE_SIZE
        }
        return pages
    }
    /**
     * Null when no activity is attached; callers then skip their window or orientation changes.
     */
    private fun activity(): android.app.Activity? {
        return UTSAndroid.getUniActivity()
    }

    open var closeDrawer: () -> Unit = CloseDrawerRef(this)
    /**
     * Empties drawerKind, which removes the drawer and its mask.
     */
    open fun gen_closeDrawer_fn() {
        this.drawerKind = ""
    }
    open var drawerEpisodeGlobalIndex: (page: Number) -> Number = DrawerEpisodeGlobalIndexRef(this)
    /**
     * Page 2 starts at position 60.
     */
    open fun gen_drawerEpisodeGlobalIndex_fn(page: Number): Number {
        return page * BVIDEO_DRAWER_PAGE_SIZE
    }
    open var drawerEpisodeItemActive: (item: Any) -> Boolean = DrawerEpisodeItemActiveRef(this)
    /**
     * Compares episode numbers, so an item without an episode field (read as 0) is never active
     * for a positive currentEpisode.
     */
    open fun gen_drawerEpisodeItemActive_fn(item: Any): Boolean {
        return numberEquals(this.getObjNumber(item, "episode"), this.currentEpisode)
    }
    open var drawerEpisodeItemGlobalIndex: (item: Any, index: Number) -> Number = DrawerEpisodeItemGlobalIndexRef(this)
    /**
     * Only meaningful for items rendered from the current drawerPage slice, where index is the
     * offset inside it.
     */
    open fun gen_drawerEpisodeItemGlobalIndex_fn(item: Any, index: Number): Number {
        return this.drawerEpisodeGlobalIndex(this.drawerPage) + index
    }
    open var drawerEpisodeItemLocked: (item: Any) -> Boolean = DrawerEpisodeItemLockedRef(this)
    /**
     * Items not found in the list are never locked, and neither is anything for a VIP user;
     * otherwise the position decides, through isVipDrawerEpisode.
     */
    open fun gen_drawerEpisodeItemLocked_fn(item: Any): Boolean {
        val index = this.episodes.indexOf(item)
        return index >= 0 && !this.isUserVipEffective() && this.isVipDrawerEpisode(index)
    }
    open var drawerEpisodeItemNum: (item: Any, index: Number) -> Number = DrawerEpisodeItemNumRef(this)
    /**
     * Episode number of a grid cell, computed from its list position rather than its offset on the
     * page.
     */
    open fun gen_drawerEpisodeItemNum_fn(item: Any, index: Number): Number {
        return this.drawerEpisodeNum(item, this.drawerEpisodeItemGlobalIndex(item, index))
    }
    open var drawerEpisodeNum: (item: Any, index: Number) -> Number = DrawerEpisodeNumRef(this)
    /**
     * Uses the floored episode field, else position + 1: {episode: "7"} gives 7, and an item
     * without one at position 4 gives 5.
     */
    open fun gen_drawerEpisodeNum_fn(item: Any, index: Number): Number {
        val n = this.safeToInt(this.getObjNumber(item, "episode"))
        return if (n > 0) n else index + 1
    }
    open var drawerPageIndex: (page: Any) -> Number = DrawerPageIndexRef(this)
    open fun gen_drawerPageIndex_fn(page: Any): Number {
        return this.safeToInt(this.getObjNumber(page, "index"))
    }
    open var drawerPageLabel: (page: Any) -> String = DrawerPageLabelRef(this)
    /**
     * Produces a label such as "31-60".
     */
    open fun gen_drawerPageLabel_fn(page: Any): String {
        return this.drawerPageStart(page) + "-" + this.getObjNumber(page, "end").toString(10)
    }
    open var drawerPageStart: (page: Any) -> String = DrawerPageStartRef(this)
    open fun gen_drawerPageStart_fn(page: Any): String {
        return this.getObjNumber(page, "start").toString(10)
    }
    open var getVideoItemTitle: (item: Any) -> String = VideoItemTitleFunction(this)
    /**
     * Falls back from title to name to the episode number as text, which is "0" when that field is
     * missing too.
     */
    open fun gen_getVideoItemTitle_fn(item: Any): String {
        val title = this.getObjString(item, "title")
        if (title != "") {
            return title
        }
        val name = this.getObjString(item, "name")
        return if (name != "") name else this.getObjNumber(item, "episode").toString(10)
    }
    open var isVipDrawerEpisode: (p0: Number) -> Boolean = IsVipDrawerEpisodeFunction(this)
    /**
     * Takes a 0-based position. With freeEpisodeLimit 5, position 5 (episode 6) is gated unless it
     * is listed in paidEpisodeSlots or is the current episode flagged free. With a limit of 0,
     * every position is gated.
     */
    open fun gen_isVipDrawerEpisode_fn(p0: Number): Boolean {
        return p0 >= this.freeEpisodeLimit && !this.episodeSlotPaid(p0) && !this.episodeUnlockedByServerIsVipFlag(p0)
    }
    open var onChangeVideoByIndex: (indexOrItem: Any) -> Unit = GenComponentsBVideoBVideoOnChangeVideoByIndex(this)
    /**
     * Accepts a position or an item. Out-of-range input only closes the drawer, and choosing the
     * playing episode emits nothing. Otherwise select-episode carries the episode number; the
     * source itself changes only when the parent updates src.
     */
    open fun gen_onChangeVideoByIndex_fn(indexOrItem: Any) {
        val index = if (indexOrItem is Number) indexOrItem else this.episodes.indexOf(indexOrItem)
        if (index < 0 || index >= this.episodes.length) {
            this.closeDrawer()
            return
        }
        val num = this.drawerEpisodeNum(this.episodes[index], index)
        this.closeDrawer()
        if (numberEquals(num, this.currentEpisode)) {
            return
        }
        this.markH5KeepFullscreenForEpisodeSwitch()
        this.`$emit`("select-episode", num)
    }
    open var onDrawerEpisodePageSelect: (page: Number) -> Unit = GenComponentsBVideoBVideoOnDrawerEpisodePageSelect(this)
    /**
     * Ignores pages past the end of the list: with 65 episodes, page 3 would start at 90 and is
     * skipped.
     */
    open fun gen_onDrawerEpisodePageSelect_fn(page: Number) {
        if (page >= 0 && this.drawerEpisodeGlobalIndex(page) < this.episodes.length) {
            this.drawerPage = page
        }
    }
    open var openDrawer: (kind: String) -> Unit = GenComponentsBVideoBVideoOpenDrawer(this)
    /**
     * Keeps the controls up while a drawer is open. The episode drawer opens on the page of the
     * playing episode (episode 45 -> position 44 -> page 1), or on page 0 when that episode is
     * beyond the list.
     */
    open fun gen_openDrawer_fn(kind: String) {
        clearTimeout(hideBarTimer)
        this.controlsVisible = true
        if (kind == "episode") {
            val i = Math.max(0, this.currentEpisodeIndex())
            this.drawerPage = if (i < this.episodes.length) Math.floor(i / BVIDEO_DRAWER_PAGE_SIZE) else 0
        }
        this.drawerKind = kind
    }

    open var back: () -> Unit = BackRef(this)
    /**
     * In fullscreen the back button leaves fullscreen instead of emitting back.
     */
    open fun gen_back_fn() {
        if (this.fullscreen) {
            this.requestExitFullscreen()
        } else {
            this.`$emit`("back")
        }
    }
    open var changeVideo: (videoUrl: Any, nextStartTime: Number) -> Unit = ChangeVideoRef(this)
    /**
     * A non-string or blank url clears innerSrc and leaves the player idle. resumeAt and
     * memorySeekDone are set before primeVideoLoad so the resume seek targets the new start time
     * once the new duration is known.
     */
    open fun gen_changeVideo_fn(videoUrl: Any, nextStartTime: Number) {
        val url = if (videoUrl is String) videoUrl.trim() else ""
        this.resumeAt = nextStartTime
        // The parent's progress starts over with the new source, so it is never carried to another episode.
        this.`$emit`("progress", nextStartTime)
        this.memorySeekDone = false
        this.innerSrc = url
        this.primeVideoLoad(url)
    }
    open var clearStallRefreshTimer: () -> Unit = ClearStallRefreshTimerRef(this)
    open fun gen_clearStallRefreshTimer_fn() {
        clearTimeout(this.stallTimer)
        this.stallTimer = 0
    }
    open var hideStatusBar: () -> Unit = HideStatusBarFunction(this)
    /**
     * captureAndroidFullscreenContent must run before this, so the flag's earlier state is known.
     */
    open fun gen_hideStatusBar_fn() {
        this.activity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    open var lockScreen: () -> Unit = LockScreenFunction(this)
    /**
     * Locking closes the drawer and hides the controls but keeps the lock button shown; unlocking
     * shows the controls again.
     */
    open fun gen_lockScreen_fn() {
        this.controlsLocked = !this.controlsLocked
        if (this.controlsLocked) {
            this.closeDrawer()
            this.controlsVisible = false
        } else {
            this.controlsVisible = true
        }
        this.lockBtnVisible = this.controlsLocked
    }
    open var onCenterPlayClick: () -> Unit = GenComponentsBVideoBVideoOnCenterPlayClick(this)
    /**
     * A paywalled episode opens the paywall instead of playing; otherwise the parent hears play at
     * the current time.
     */
    open fun gen_onCenterPlayClick_fn() {
        this.markH5UserPlayRequested()
        if (this.vipPlaybackBlocked()) {
            this.presentVipPaywallOverlay()
            return
        }
        this.playNow()
        this.emitSyncAction("play", this.mediaTime)
    }
    open var onVideoEnded: (event: Any?) -> Unit = GenComponentsBVideoBVideoOnVideoEnded(this)
    /**
     * Looks up the position whose episode number equals currentEpisode, since numbers need not
     * follow positions, then requests the next item. Nothing is emitted for the last item or for a
     * current episode missing from the list.
     */
    open fun gen_onVideoEnded_fn(event: Any?) {
        this.playing = false
        this.controlsVisible = true
        var index: Number = -1
        for (i in 0 until this.episodes.length) {
            if (numberEquals(this.drawerEpisodeNum(this.episodes[i], i), this.currentEpisode)) {
                index = i
                break
            }
        }
        if (index >= 0 && index + 1 < this.episodes.length) {
            this.`$emit`("select-episode", this.drawerEpisodeNum(this.episodes[index + 1], index + 1))
        }
    }
    open var onVideoError: (event: UniVideoErrorEvent) -> Unit = GenComponentsBVideoBVideoOnVideoError(this)
    /**
     * Stops the stall watchdog and reports the time reached to the parent through stalled.
     */
    open fun gen_onVideoError_fn(event: UniVideoErrorEvent) {
        this.loading = false
        this.playing = false
        this.clearStallRefreshTimer()
        this.`$emit`("stalled", this.mediaTime)
    }
    open var onVideoPause: () -> Unit = GenComponentsBVideoBVideoOnVideoPause(this)
    /**
     * A paused video keeps its controls visible and cancels the hide countdown.
     */
    open fun gen_onVideoPause_fn() {
        this.playing = false
        this.controlsVisible = true
        clearTimeout(hideBarTimer)
    }
    open var onVideoPlay: () -> Unit = GenComponentsBVideoBVideoOnVideoPlay(this)
    /**
     * Play events are checked again. A gated episode past its preview, or an active cast, pauses
     * at once instead of arming the hide countdown.
     */
    open fun gen_onVideoPlay_fn() {
        this.playing = true
        this.loading = false
        if (this.vipPlaybackBlocked()) {
            this.pausePlaybackForVipLock()
            return
        }
        if (this.casting) {
            this.pausePlaybackForDlnaCast()
            return
        }
        this.armHideBar()
    }
    open var onVideoSeeking: () -> Unit = GenComponentsBVideoBVideoOnVideoSeeking(this)
    open fun gen_onVideoSeeking_fn() {
        // Loading stays on until a time update arrives while playing.
        this.loading = true
    }
    open var onVideoWaiting: () -> Unit = GenComponentsBVideoBVideoOnVideoWaiting(this)
    /**
     * Starts a 10 s watchdog, which time updates cancel. If loading is still true when it fires,
     * it runs the load recovery step and emits stalled with the last time.
     */
    open fun gen_onVideoWaiting_fn() {
        this.loading = true
        this.clearStallRefreshTimer()
        this.stallTimer = setTimeout(fun() {
            this.stallTimer = 0
            if (this.loading) {
                this.runH5LoadRecoveryStep()
                this.`$emit`("stalled", this.mediaTime)
            }
        }, 10000)
    }
    open var pause: () -> Unit = GenComponentsBVideoBVideoPause(this)
    /**
     * playing turns false at once rather than waiting for the pause event.
     */
    open fun gen_pause_fn() {
        this.videoContext?.pause()
        this.playing = false
    }
    open var pauseFromParentCommand: () -> Unit = GenComponentsBVideoBVideoPauseFromParentCommand(this)
    open fun gen_pauseFromParentCommand_fn() {
        this.pausePlaybackOnce()
    }
    open var pausePlaybackOnce: () -> Unit = GenComponentsBVideoBVideoPausePlaybackOnce(this)
    /**
     * Pauses only when playing, so the paywall and cast handlers can call it repeatedly.
     */
    open fun gen_pausePlaybackOnce_fn() {
        if (this.playing) {
            this.pause()
        }
    }
    open var playOrPause: () -> Unit = GenComponentsBVideoBVideoPlayOrPause(this)
    /**
     * Pausing always works and is echoed as sync-action; starting checks the paywall first.
     */
    open fun gen_playOrPause_fn() {
        if (this.playing) {
            this.pause()
            this.emitSyncAction("pause", this.mediaTime)
            return
        }
        if (this.vipPlaybackBlocked()) {
            this.presentVipPaywallOverlay()
            return
        }
        this.markH5UserPlayRequested()
        this.playNow()
        this.emitSyncAction("play", this.mediaTime)
    }
    open var primeVideoLoad: (url: String) -> Unit = GenComponentsBVideoBVideoPrimeVideoLoad(this)
    /**
     * Resets time, duration, seek, stall and probe state for the new source, and hides the
     * paywall. An empty url stops after refreshing the context. Otherwise the metadata probe
     * starts, and a gated episode with no preview shows the paywall. A cast or a missing context
     * leaves the video unplayed; if playback starts, a speed other than 1 is applied to the new
     * source.
     */
    open fun gen_primeVideoLoad_fn(url: String) {
        this.mediaTime = 0
        this.mediaDuration = 0
        this.clearPendingUserSeek()
        this.clearStallRefreshTimer()
        clearTimeout(this.probeTimer)
        this.probeTries = 0
        this.playing = false
        this.paywallVisible = false
        this.loading = url != ""
        this.refreshVideoContext()
        if (url == "") {
            return
        }
        this.runMetadataProbeStep()
        if (this.vipPlaybackBlocked()) {
            this.presentVipPaywallOverlay()
            return
        }
        val ctx = this.videoContext
        if (this.casting || ctx == null) {
            return
        }
        this.safeInvokePlay(ctx)
        val speed = parseFloat(this.rate)
        if (!numberEquals(speed, 1)) {
            ctx.playbackRate(speed)
        }
    }
    open var refreshVideoContext: () -> Boolean = GenComponentsBVideoBVideoRefreshVideoContext(this)
    /**
     * Creates a fresh context on every call and reports whether one came back.
     */
    open fun gen_refreshVideoContext_fn(): Boolean {
        this.videoContext = uni_createVideoContext(BVIDEO_ID, this)
        return this.videoContext != null
    }
    open var runMetadataProbeStep: () -> Unit = GenComponentsBVideoBVideoRunMetadataProbeStep(this)
    /**
     * Polls every 500 ms, at most 20 times (about 10 s), until a duration is known, then does the
     * resume seek with a 5 s margin. If a time update delivers the duration first,
     * applyMemorySeekStep clears the pending poll.
     */
    open fun gen_runMetadataProbeStep_fn() {
        this.probeTimer = 0
        if (this.mediaDuration > 0 || this.readH5NativeVideoMetrics()) {
            this.applyMemorySeekStep(5)
            return
        }
        if (this.probeTries >= 20) {
            return
        }
        this.probeTries = this.probeTries + 1
        this.probeTimer = setTimeout(fun() {
            this.runMetadataProbeStep()
        }, 500)
    }
    open var safeInvokePlay: (context: Any) -> Unit = GenComponentsBVideoBVideoSafeInvokePlay(this)
    /**
     * Last gate before play: nothing starts while gated or casting, and an exception from play is
     * swallowed.
     */
    open fun gen_safeInvokePlay_fn(context: Any) {
        if (this.vipPlaybackBlocked() || this.casting) {
            return
        }
        try {
            (context as VideoContext).play()
        } catch (_e: Throwable) {}
    }

    open var applyMediaCurrentTime: (value: Any?) -> Unit = ApplyMediaCurrentTimeRef(this)
    /**
     * Runs for each time update: stores the time, clears loading while playing, stops the stall
     * watchdog, settles a pending seek and reports progress. Once the preview limit is reached, it
     * pauses and shows the paywall.
     */
    open fun gen_applyMediaCurrentTime_fn(value: Any?) {
        val t = this.normalizeMediaSecond(value)
        this.mediaTime = t
        if (this.playing) {
            this.loading = false
        }
        this.clearStallRefreshTimer()
        this.finishUserSeekIfReached(t)
        this.`$emit`("progress", t)
        if (this.vipPlaybackBlocked()) {
            this.pausePlaybackForVipLock()
        }
    }
    open var applyMediaDuration: (value: Any?) -> Unit = ApplyMediaDurationRef(this)
    /**
     * Non-positive values are ignored, so an early 0 cannot erase a known duration; each positive
     * one also calls applyMemorySeekStep, which acts only once per source.
     */
    open fun gen_applyMediaDuration_fn(value: Any?) {
        val duration = this.normalizeMediaSecond(value)
        if (duration > 0) {
            this.mediaDuration = duration
            this.applyMemorySeekStep(5)
        }
    }
    open var applyMemorySeekStep: (stepSeconds: Number) -> Unit = ApplyMemorySeekStepRef(this)
    /**
     * Runs once per source, and only with a known duration; a resumeAt of 0 still marks it done.
     * The target keeps stepSeconds clear of the end: duration 600, resumeAt 598, step 5 -> 595;
     * duration 3 -> max(0, -2) = 0. It doesn't set pendingSeek, so no retry follows.
     */
    open fun gen_applyMemorySeekStep_fn(stepSeconds: Number) {
        if (this.memorySeekDone || !(this.mediaDuration > 0)) {
            return
        }
        this.memorySeekDone = true
        clearTimeout(this.probeTimer)
        var target = this.resumeAt
        if (!(target > 0)) {
            return
        }
        if (target > this.mediaDuration - stepSeconds) {
            target = Math.max(0, this.mediaDuration - stepSeconds)
        }
        this.videoContext?.seek(target)
    }
    open var applyVideoEventMetrics: (detail: Any?) -> Boolean = ApplyVideoEventMetricsRef(this)
    /**
     * A non-object detail returns false. Duration is applied before currentTime, so the resume
     * seek can run from the same event. The result tells whether either field was present.
     */
    open fun gen_applyVideoEventMetrics_fn(detail: Any?): Boolean {
        val metrics = this.anyObjectToJsonObject(detail) ?: return false
        var applied = false
        if (metrics["duration"] != null) {
            this.applyMediaDuration(metrics["duration"])
            applied = true
        }
        if (metrics["currentTime"] != null) {
            this.applyMediaCurrentTime(metrics["currentTime"])
            applied = true
        }
        return applied
    }
    open var beginUserSeek: (nextTime: Number) -> Number? = BeginUserSeekRef(this)
    /**
     * Clamps the target to 0 and, once known, to the duration. On a gated episode with no preview,
     * it shows the paywall and returns null. Otherwise the target is capped at the preview end:
     * freeTimeMin 2 caps a seek to 300 at 120, where the next time update shows the paywall. The
     * result replaces any earlier pending seek and resets its retries.
     */
    open fun gen_beginUserSeek_fn(nextTime: Number): Number? {
        var t = Math.max(0, nextTime)
        if (this.mediaDuration > 0 && t > this.mediaDuration) {
            t = this.mediaDuration
        }
        if (this.episodeRequiresVipPaywall()) {
            val trial = this.parseTrialSecondsFromFreeTime()
            if (!(trial > 0)) {
                this.presentVipPaywallOverlay()
                return null
            }
            if (t > trial) {
                t = trial
            }
        }
        this.clearPendingUserSeek()
        this.pendingSeek = t
        return t
    }
    open var clearPendingUserSeek: () -> Unit = ClearPendingUserSeekRef(this)
    /**
     * Cancels the retry timer and forgets the target, so the bar shows the reported time again.
     */
    open fun gen_clearPendingUserSeek_fn() {
        clearTimeout(this.seekRetryTimer)
        this.seekRetryTimer = 0
        this.seekRetries = 0
        this.pendingSeek = null
    }
    open var finishUserSeekIfReached: (seconds: Number) -> Boolean = FinishUserSeekIfReachedRef(this)
    /**
     * A seek counts as reached within 1.5 s: with target 120, a reported 119 clears the pending
     * seek.
     */
    open fun gen_finishUserSeekIfReached_fn(seconds: Number): Boolean {
        val target = this.pendingSeek ?: return false
        if (Math.abs(seconds - target) <= 1.5) {
            this.clearPendingUserSeek()
            return true
        }
        return false
    }
    open var formatTime: (time: Number) -> String = FormatTimeRef(this)
    /**
     * Non-finite or negative input gives "00:00". Hours appear only when non-zero and are not
     * padded: 75 -> "01:15", 3725 -> "1:02:05".
     */
    open fun gen_formatTime_fn(time: Number): String {
        if (!isFinite(time) || time < 0) {
            return "00:00"
        }
        val s = Math.floor(time)
        val h = Math.floor(s / 3600)
        val m = Math.floor((s % 3600) / 60)
        val sec = s % 60
        fun pad(n: Number): String {
            return if (n < 10) "0" + n.toString(10) else n.toString(10)
        }
        return if (h > 0) h.toString(10) + ":" + pad(m) + ":" + pad(sec) else pad(m) + ":" + pad(sec)
    }
    open var retryPendingUserSeek: () -> Unit = GenComponentsBVideoBVideoRetryPendingUserSeek(this)
    /**
     * Re-seeks up to 3 times, 1 s apart, after the first attempt. If the time is still not near
     * the target, the pending seek is dropped and the bar returns to the reported time.
     */
    open fun gen_retryPendingUserSeek_fn() {
        this.seekRetryTimer = 0
        val target = this.pendingSeek ?: return
        if (this.finishUserSeekIfReached(this.mediaTime)) {
            return
        }
        if (this.seekRetries >= 3) {
            this.clearPendingUserSeek()
            return
        }
        this.seekRetries = this.seekRetries + 1
        this.videoContext?.seek(target)
        this.seekRetryTimer = setTimeout(fun() {
            this.retryPendingUserSeek()
        }, 1000)
    }

    open var changeMode: () -> Unit = ChangeModeRef(this)
    /**
     * Cycles contain -> cover -> fill -> contain; any other value resets to contain.
     */
    open fun gen_changeMode_fn() {
        this.objectFit = if (this.objectFit == "contain") "cover" else if (this.objectFit == "cover") "fill" else "contain"
    }
    open var changeQuality: (nextQuality: Any) -> Unit = ChangeQualityRef(this)
    /**
     * Needs a url; the new source resumes at the current time through changeVideo. The quality
     * prop itself is not changed here, so the highlighted row follows the parent.
     */
    open fun gen_changeQuality_fn(nextQuality: Any) {
        val url = this.getObjString(nextQuality, "url")
        if (url == "") {
            return
        }
        this.changeVideo(url, this.mediaTime)
        this.`$emit`("quality-change", this.getQualityItemValue(nextQuality))
        this.showInnerToast(this.getQualityItemName(nextQuality))
    }
    open var changeRate: (value: String) -> Unit = ChangeRateRef(this)
    /**
     * Values that don't parse to a positive number are ignored, but the drawer still closes.
     */
    open fun gen_changeRate_fn(value: String) {
        val speed = parseFloat(value)
        if (!isNaN(speed) && speed > 0) {
            this.rate = value
            this.videoContext?.playbackRate(speed)
            this.showInnerToast(value + "x")
        }
        this.closeDrawer()
    }
    open var formatQuality: (quality: String) -> String = FormatQualityRef(this)
    /**
     * Falls back to the raw code when no item matches.
     */
    open fun gen_formatQuality_fn(quality: String): String {
        for (item in this.qualities) {
            if (this.getQualityItemValue(item) == quality) {
                return this.getQualityItemName(item)
            }
        }
        return quality
    }
    open var getQualityItemName: (item: Any) -> String = QualityItemNameFunction(this)
    open fun gen_getQualityItemName_fn(item: Any): String {
        val label = this.getObjString(item, "label")
        return if (label != "") label else this.getObjString(item, "name")
    }
    open var getQualityItemValue: (item: Any) -> String = QualityItemValueFunction(this)
    open fun gen_getQualityItemValue_fn(item: Any): String {
        return this.getObjString(item, "code")
    }
    open var getQualityResolutionLabel: (item: Any) -> String = QualityResolutionLabelFunction(this)
    /**
     * A resolution of 1080 gives "1080P"; a missing or non-positive one gives an empty label.
     */
    open fun gen_getQualityResolutionLabel_fn(item: Any): String {
        val resolution = this.safeToInt(this.getObjNumber(item, "resolution"))
        return if (resolution > 0) resolution.toString(10) + "P" else ""
    }
    open var onChangeQuality: (item: Any) -> Unit = GenComponentsBVideoBVideoOnChangeQuality(this)
    /**
     * Picking the current quality only closes the drawer.
     */
    open fun gen_onChangeQuality_fn(item: Any) {
        if (this.getQualityItemValue(item) != this.quality) {
            this.changeQuality(item)
        }
        this.closeDrawer()
    }

    open var episodeRequiresVipPaywall: () -> Boolean = EpisodeRequiresVipPaywallRef(this)
    /**
     * An episode is gated only when vipLockReady is set, the user is not VIP, and the current
     * position is beyond the free range, unpaid and not flagged free by the server.
     */
    open fun gen_episodeRequiresVipPaywall_fn(): Boolean {
        val index = this.currentEpisodeIndex()
        return this.vipLockReady && !this.isUserVipEffective() && this.isVipDrawerEpisode(index) && !this.episodeUnlockedByServerIsVipFlag(index)
    }
    open var episodeSlotPaid: (index: Number) -> Boolean = EpisodeSlotPaidRef(this)
    open fun gen_episodeSlotPaid_fn(index: Number): Boolean {
        // Compares 0-based positions.
        return this.paidEpisodeSlots.includes(index)
    }
    open var episodeUnlockedByServerIsVipFlag: (index: Number) -> Boolean = EpisodeUnlockedByServerIsVipFlagRef(this)
    open fun gen_episodeUnlockedByServerIsVipFlag_fn(index: Number): Boolean {
        // The server's free flag applies only to the current episode, and only once
        // episodeIsFreeKnown is true.
        return numberEquals(index, this.currentEpisodeIndex()) && this.episodeIsFreeKnown && this.episodeIsFree
    }
    open var isUserVipEffective: () -> Boolean = IsUserVipEffectiveFunction(this)
    open fun gen_isUserVipEffective_fn(): Boolean {
        // Either the prop or the profile value cached at mount makes the user VIP.
        return this.isVip || this.localVipCached
    }
    open var onVipBuyTap: () -> Unit = GenComponentsBVideoBVideoOnVipBuyTap(this)
    /**
     * Taps are ignored while vipLoading is true; the member button below follows the same rule.
     */
    open fun gen_onVipBuyTap_fn() {
        if (!this.vipLoading) {
            this.`$emit`("vip-buy-episode")
        }
    }
    open var onVipMemberTap: () -> Unit = GenComponentsBVideoBVideoOnVipMemberTap(this)
    open fun gen_onVipMemberTap_fn() {
        if (!this.vipLoading) {
            this.`$emit`("vip-open-member")
        }
    }
    open var parseTrialSecondsFromFreeTime: () -> Number = GenComponentsBVideoBVideoParseTrialSecondsFromFreeTime(this)
    /**
     * Converts minutes to seconds (1.5 -> 90); 0 means no preview.
     */
    open fun gen_parseTrialSecondsFromFreeTime_fn(): Number {
        val m = this.freeTimeMin
        return if (isFinite(m) && m > 0) m * 60 else 0
    }
    open var pausePlaybackForVipLock: () -> Unit = GenComponentsBVideoBVideoPausePlaybackForVipLock(this)
    open fun gen_pausePlaybackForVipLock_fn() {
        this.pausePlaybackOnce()
        this.presentVipPaywallOverlay()
    }
    open var presentVipPaywallOverlay: () -> Unit = GenComponentsBVideoBVideoPresentVipPaywallOverlay(this)
    /**
     * Pauses, closes any drawer, and shows the controls together with the paywall. vip-lock-hit is
     * emitted once, until the episode changes.
     */
    open fun gen_presentVipPaywallOverlay_fn() {
        this.pausePlaybackOnce()
        this.closeDrawer()
        this.controlsVisible = true
        this.paywallVisible = true
        if (!this.lockHitEmitted) {
            this.lockHitEmitted = true
            this.`$emit`("vip-lock-hit")
        }
    }
    open var refreshLocalUserVipCached: () -> Unit = GenComponentsBVideoBVideoRefreshLocalUserVipCached(this)
    open fun gen_refreshLocalUserVipCached_fn() {
        // Read only at mount, so later profile changes are not picked up here.
        this.localVipCached = isUserProfileVip()
    }
    open var vipPlaybackBlocked: () -> Boolean = GenComponentsBVideoBVideoVipPlaybackBlockedFn(this)
    /**
     * With no preview, a gated episode is blocked from the start. Otherwise it is blocked from the
     * preview end: with a 120 s trial, mediaTime 120 blocks but 119.8 does not.
     */
    open fun gen_vipPlaybackBlocked_fn(): Boolean {
        if (!this.episodeRequiresVipPaywall()) {
            return false
        }
        val trial = this.parseTrialSecondsFromFreeTime()
        return !(trial > 0) || this.mediaTime >= trial
    }

    open var emitCast: () -> Unit = EmitCastRef(this)
    open fun gen_emitCast_fn() {
        this.`$emit`("cast")
    }
    open var emitSyncAction: (action: String, time: Number) -> Unit = EmitSyncActionRef(this)
    open fun gen_emitSyncAction_fn(action: String, time: Number) {
        this.`$emit`("sync-action", action, time)
    }
    open var onCastButtonClick: () -> Unit = GenComponentsBVideoBVideoOnCastButtonClick(this)
    /**
     * Leaves fullscreen before the cast event reaches the parent.
     */
    open fun gen_onCastButtonClick_fn() {
        if (this.fullscreen) {
            this.requestExitFullscreen()
        }
        this.emitCast()
    }
    open var pausePlaybackForDlnaCast: () -> Unit = GenComponentsBVideoBVideoPausePlaybackForDlnaCast(this)
    open fun gen_pausePlaybackForDlnaCast_fn() {
        this.pausePlaybackOnce()
        this.controlsVisible = true
    }

    open var beginFullscreenTransition: () -> Unit = BeginFullscreenTransitionRef(this)
    /**
     * Hides the video for at most 1.2 s; runFullscreenLayout ends the transition sooner once the
     * size is measured.
     */
    open fun gen_beginFullscreenTransition_fn() {
        this.fullscreenTransition = true
        clearTimeout(this.transitionTimer)
        this.transitionTimer = setTimeout(fun() {
            this.clearFullscreenTransition()
        }, 1200)
    }
    open var captureAndroidFullscreenContent: () -> Unit = CaptureAndroidFullscreenContentRef(this)
    /**
     * Without an activity the flags read as 0, so the status bar is treated as shown before entry.
     */
    open fun gen_captureAndroidFullscreenContent_fn() {
        val flags = this.activity()?.window?.attributes?.flags ?: 0
        this.statusBarWasHidden = (flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
    }
    open var clearFullscreenLayout: () -> Unit = ClearFullscreenLayoutRef(this)
    /**
     * Drops pending measurements and zeroes the box, so the root loses its fullscreen size.
     */
    open fun gen_clearFullscreenLayout_fn() {
        for (t in this.layoutTimers) {
            clearTimeout(t)
        }
        this.layoutTimers = _uA()
        this.boxWidth = 0
        this.boxHeight = 0
    }
    open var clearFullscreenTransition: () -> Unit = ClearFullscreenTransitionRef(this)
    open fun gen_clearFullscreenTransition_fn() {
        clearTimeout(this.transitionTimer)
        this.transitionTimer = 0
        this.fullscreenTransition = false
    }
    open var enterCustomFullscreen: () -> Unit = EnterCustomFullscreenRef(this)
    /**
     * Order matters here. The flag state is captured before hideStatusBar changes it. fullscreen
     * is set true before layout is scheduled, because refreshWindowSizeAfterOrientation returns
     * early otherwise. The teach overlay appears until storage holds "1".
     */
    open fun gen_enterCustomFullscreen_fn() {
        this.beginFullscreenTransition()
        this.captureAndroidFullscreenContent()
        this.lockAppLandscapeForFullscreen()
        this.hideStatusBar()
        this.lockH5PageScroll()
        this.lockH5ScreenOrientation()
        this.requestH5RootFullscreen()
        this.fullscreen = true
        this.nativeFullscreen = false
        this.scheduleFullscreenLayout()
        this.`$emit`("fullscreen-change", true)
        val done = uni_getStorageSync(STORAGE_PLAYER_FS_TEACH_DONE)
        if (done == null || done.toString() != "1") {
            this.teachVisible = true
            this.updatePlayerFullscreenTeachLayout()
        }
    }
    open var exitAppFullscreen: () -> Unit = ExitAppFullscreenRef(this)
    /**
     * Undoes enterCustomFullscreen. Orientation goes to portrait rather than back to whatever was
     * set before, and the lock, drawer and teach state are cleared.
     */
    open fun gen_exitAppFullscreen_fn() {
        this.unlockAppLandscapeForFullscreen()
        this.restoreAndroidFullscreenContent()
        this.unlockH5PageScroll()
        this.unlockH5ScreenOrientation()
        this.exitH5RootFullscreen()
        this.clearFullscreenLayout()
        this.closeDrawer()
        this.controlsLocked = false
        this.lockBtnVisible = false
        this.teachVisible = false
        this.fullscreen = false
        this.`$emit`("fullscreen-change", false)
    }
    open var fullOrExitScreen: () -> Unit = FullOrExitScreenRef(this)
    /**
     * On iOS web the native video fullscreen is tried first, with custom fullscreen as the
     * fallback.
     */
    open fun gen_fullOrExitScreen_fn() {
        if (this.fullscreen) {
            this.requestExitFullscreen()
            return
        }
        if (this.isH5IOSWeb()) {
            this.prepareH5IOSNativeVideoFullscreen(this.innerSrc)
            if (this.requestH5IOSNativeVideoFullscreen()) {
                return
            }
        }
        this.enterCustomFullscreen()
    }
    open var fullscreenchange: (event: UniVideoFullScreenChangeEvent) -> Unit = FullscreenChangeFunction(this)
    /**
     * Native fullscreen changes are mirrored into both flags. Only orientation and the drawer are
     * handled here, not the custom layout or the teach overlay.
     */
    open fun gen_fullscreenchange_fn(event: UniVideoFullScreenChangeEvent) {
        val full = event.detail.fullScreen
        this.fullscreen = full
        this.nativeFullscreen = full
        if (full) {
            this.lockAppLandscapeForFullscreen()
        } else {
            this.unlockAppLandscapeForFullscreen()
            this.closeDrawer()
        }
        this.`$emit`("fullscreen-change", full)
    }
    open var lockAppLandscapeForFullscreen: () -> Boolean = LockAppLandscapeForFullscreenFunction(this)
    /**
     * Allows either landscape direction by sensor; returns false when there is no activity.
     */
    open fun gen_lockAppLandscapeForFullscreen_fn(): Boolean {
        val activity = this.activity() ?: return false
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        return true
    }
    open var onDismissPlayerFullscreenTeach: () -> Unit = GenComponentsBVideoBVideoOnDismissPlayerFullscreenTeach(this)
    /**
     * Stores "1", so enterCustomFullscreen skips the overlay from then on.
     */
    open fun gen_onDismissPlayerFullscreenTeach_fn() {
        this.teachVisible = false
        uni_setStorageSync(STORAGE_PLAYER_FS_TEACH_DONE, "1")
    }
    open var refreshWindowSizeAfterOrientation: () -> Unit = GenComponentsBVideoBVideoRefreshWindowSizeAfterOrientation(this)
    /**
     * Measures only for custom fullscreen; native fullscreen is left alone.
     */
    open fun gen_refreshWindowSizeAfterOrientation_fn() {
        if (!this.fullscreen || this.nativeFullscreen) {
            return
        }
        val info = uni_getWindowInfo()
        this.runFullscreenLayout(info.windowWidth, info.windowHeight)
    }
    open var requestExitFullscreen: () -> Unit = GenComponentsBVideoBVideoRequestExitFullscreen(this)
    /**
     * Native fullscreen is exited through the context, custom fullscreen through
     * exitAppFullscreen.
     */
    open fun gen_requestExitFullscreen_fn() {
        if (this.nativeFullscreen) {
            this.videoContext?.exitFullScreen()
            this.exitH5IOSNativeVideoFullscreen()
        } else {
            this.exitAppFullscreen()
        }
    }
    open var restoreAndroidFullscreenContent: () -> Unit = GenComponentsBVideoBVideoRestoreAndroidFullscreenContent(this)
    /**
     * Clears the flag only if it was off before entering, leaving an earlier fullscreen setting in
     * place.
     */
    open fun gen_restoreAndroidFullscreenContent_fn() {
        if (!this.statusBarWasHidden) {
            this.activity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
    open var runFullscreenLayout: (windowWidth: Number, windowHeight: Number) -> Unit = GenComponentsBVideoBVideoRunFullscreenLayout(this)
    /**
     * Takes the long side as width and the short side as height, whatever the reported
     * orientation: 393 x 852 read mid-rotation still gives an 852 x 393 box. Ends the transition
     * so the video shows again.
     */
    open fun gen_runFullscreenLayout_fn(windowWidth: Number, windowHeight: Number) {
        this.boxWidth = Math.max(windowWidth, windowHeight)
        this.boxHeight = Math.min(windowWidth, windowHeight)
        this.updateH5FullscreenViewportHeight()
        this.updatePlayerFullscreenTeachLayout()
        this.clearFullscreenTransition()
    }
    open var scheduleFullscreenLayout: () -> Unit = GenComponentsBVideoBVideoScheduleFullscreenLayout(this)
    /**
     * Cancels earlier timers, then measures at 120 ms and again at 500 ms, so a size read before
     * the rotation settles is corrected by the later measurement.
     */
    open fun gen_scheduleFullscreenLayout_fn() {
        for (t in this.layoutTimers) {
            clearTimeout(t)
        }
        this.layoutTimers = _uA(setTimeout(fun() {
            this.refreshWindowSizeAfterOrientation()
        }, 120), setTimeout(fun() {
            this.refreshWindowSizeAfterOrientation()
        }, 500))
    }
    open var unlockAppLandscapeForFullscreen: () -> Unit = GenComponentsBVideoBVideoUnlockAppLandscapeForFullscreenFn(this)
    open fun gen_unlockAppLandscapeForFullscreen_fn() {
        // Sets portrait on exit rather than restoring an earlier orientation.
        this.activity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    open var updatePlayerFullscreenTeachLayout: () -> Unit = GenComponentsBVideoBVideoUpdatePlayerFullscreenTeachLayoutFn(this)
    /**
     * Fits the teach art within 60% of the box in both directions, keeping the aspect given by
     * PLAYER_TEACH_SVG_W and PLAYER_TEACH_SVG_H. Before measurement, the window's long and short
     * sides are used instead.
     */
    open fun gen_updatePlayerFullscreenTeachLayout_fn() {
        val info = uni_getWindowInfo()
        val w = if (this.boxWidth > 0) this.boxWidth else Math.max(info.windowWidth, info.windowHeight)
        val h = if (this.boxHeight > 0) this.boxHeight else Math.min(info.windowWidth, info.windowHeight)
        val scale = Math.min(w * 0.6 / PLAYER_TEACH_SVG_W, h * 0.6 / PLAYER_TEACH_SVG_H)
        this.teachWidth = Math.floor(PLAYER_TEACH_SVG_W * scale)
        this.teachHeight = Math.floor(PLAYER_TEACH_SVG_H * scale)
    }

    open var applyH5InlineVideoAttributes: () -> Unit = ApplyH5InlineVideoAttributesRef(this)
    open fun gen_applyH5InlineVideoAttributes_fn() {}
    open var applyH5NativeVideoSeek: (seconds: Number) -> Unit = ApplyH5NativeVideoSeekRef(this)
    open fun gen_applyH5NativeVideoSeek_fn(seconds: Number) {}
    open var bindH5FullscreenEvents: () -> Unit = BindH5FullscreenEventsRef(this)
    open fun gen_bindH5FullscreenEvents_fn() {}
    open var bindH5NativeVideoFullscreenEvents: () -> Unit = BindH5NativeVideoFullscreenEventsRef(this)
    open fun gen_bindH5NativeVideoFullscreenEvents_fn() {}
    open var bindH5ViewportEvents: () -> Unit = BindH5ViewportEventsRef(this)
    open fun gen_bindH5ViewportEvents_fn() {}
    open var bindH5WeappLaunchEvents: () -> Unit = BindH5WeappLaunchEventsRef(this)
    open fun gen_bindH5WeappLaunchEvents_fn() {}
    open var buildH5WeappLaunchTagHtml: (appId: String) -> String? = BuildH5WeappLaunchTagHtmlRef(this)
    open fun gen_buildH5WeappLaunchTagHtml_fn(appId: String): String? {
        return null
    }
    open var escapeH5WeappHtmlAttr: (str: String) -> String = EscapeH5WeappHtmlAttrRef(this)
    /**
     * Replaces & first, so the entities added afterwards are not escaped again. "a<b" becomes
     * "a&lt;b", whereas replacing & last would turn it into "a&amp;lt;b".
     */
    open fun gen_escapeH5WeappHtmlAttr_fn(str: String): String {
        return str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
    }
    open var exitH5IOSNativeVideoFullscreen: () -> Unit = ExitH5IOSNativeVideoFullscreenRef(this)
    open fun gen_exitH5IOSNativeVideoFullscreen_fn() {}
    open var exitH5RootFullscreen: () -> Unit = ExitH5RootFullscreenRef(this)
    open fun gen_exitH5RootFullscreen_fn() {}
    open var getH5FullscreenElement: () -> Any? = H5FullscreenElementFunction(this)
    open fun gen_getH5FullscreenElement_fn(): Any? {
        return null
    }
    open var getH5VideoElement: () -> Any? = H5VideoElementFunction(this)
    open fun gen_getH5VideoElement_fn(): Any? {
        return null
    }
    open var h5WeappCastVipAllowed: () -> Boolean = H5WeappCastVipAllowedFunction(this)
    open fun gen_h5WeappCastVipAllowed_fn(): Boolean {
        return false
    }
    open var h5WeappLaunchEnabled: () -> Boolean = H5WeappLaunchEnabledFunction(this)
    open fun gen_h5WeappLaunchEnabled_fn(): Boolean {
        return false
    }
    open var h5WeappLaunchEnvReady: () -> Boolean = H5WeappLaunchEnvReadyFunction(this)
    open fun gen_h5WeappLaunchEnvReady_fn(): Boolean {
        return false
    }
    open var isH5IOSWeb: () -> Boolean = IsH5IOSWebFunction(this)
    open fun gen_isH5IOSWeb_fn(): Boolean {
        return false
    }
    open var lockH5PageScroll: () -> Unit = LockH5PageScrollFunction(this)
    open fun gen_lockH5PageScroll_fn() {}
    open var lockH5ScreenOrientation: () -> Unit = LockH5ScreenOrientationFunction(this)
    open fun gen_lockH5ScreenOrientation_fn() {}
    open var logH5WeappReady: (p0: String) -> Unit = LogH5WeappReadyFunction(this)
    open fun gen_logH5WeappReady_fn(p0: String) {}
    open var markH5KeepFullscreenForEpisodeSwitch: () -> Unit = MarkH5KeepFullscreenForEpisodeSwitchFunction(this)
    open fun gen_markH5KeepFullscreenForEpisodeSwitch_fn() {}
    open var markH5UserPlayRequested: () -> Unit = MarkH5UserPlayRequestedFunction(this)
    open fun gen_markH5UserPlayRequested_fn() {}
    open var onH5CastFallbackClick: () -> Unit = GenComponentsBVideoBVideoOnH5CastFallbackClick(this)
    open fun gen_onH5CastFallbackClick_fn() {}
    open var onH5DocumentFullscreenChange: () -> Unit = GenComponentsBVideoBVideoOnH5DocumentFullscreenChange(this)
    open fun gen_onH5DocumentFullscreenChange_fn() {}
    open var onH5MaskClick: () -> Unit = GenComponentsBVideoBVideoOnH5MaskClick(this)
    open fun gen_onH5MaskClick_fn() {}
    open var onH5NativeVideoFullscreenBegin: () -> Unit = GenComponentsBVideoBVideoOnH5NativeVideoFullscreenBegin(this)
    open fun gen_onH5NativeVideoFullscreenBegin_fn() {}
    open var onH5NativeVideoFullscreenEnd: () -> Unit = GenComponentsBVideoBVideoOnH5NativeVideoFullscreenEnd(this)
    open fun gen_onH5NativeVideoFullscreenEnd_fn() {}
    open var onH5ViewportChange: () -> Unit = GenComponentsBVideoBVideoOnH5ViewportChange(this)
    open fun gen_onH5ViewportChange_fn() {}
    open var onH5WeappError: (event: Any) -> Unit = GenComponentsBVideoBVideoOnH5WeappError(this)
    open fun gen_onH5WeappError_fn(event: Any) {}
    open var onH5WeappLaunch: (event: Any) -> Unit = GenComponentsBVideoBVideoOnH5WeappLaunch(this)
    open fun gen_onH5WeappLaunch_fn(event: Any) {}
    open var prepareH5IOSNativeVideoFullscreen: (src: Any) -> Unit = GenComponentsBVideoBVideoPrepareH5IOSNativeVideoFullscreen(this)
    open fun gen_prepareH5IOSNativeVideoFullscreen_fn(src: Any) {}
    open var readH5NativeVideoMetrics: () -> Boolean = GenComponentsBVideoBVideoReadH5NativeVideoMetrics(this)
    open fun gen_readH5NativeVideoMetrics_fn(): Boolean {
        return this.getH5VideoElement() != null
    }
    open var requestH5IOSNativeVideoFullscreen: () -> Boolean = GenComponentsBVideoBVideoRequestH5IOSNativeVideoFullscreen(this)
    open fun gen_requestH5IOSNativeVideoFullscreen_fn(): Boolean {
        return false
    }
    open var requestH5RootFullscreen: () -> Unit = GenComponentsBVideoBVideoRequestH5RootFullscreen(this)
    open fun gen_requestH5RootFullscreen_fn() {}
    open var resolveH5InAppNav: () -> Boolean = GenComponentsBVideoBVideoResolveH5InAppNav(this)
    open fun gen_resolveH5InAppNav_fn(): Boolean {
        return false
    }
    open var restoreH5FullscreenAfterEpisodeSwitch: (src: String) -> Unit = GenComponentsBVideoBVideoRestoreH5FullscreenAfterEpisodeSwitch(this)
    open fun gen_restoreH5FullscreenAfterEpisodeSwitch_fn(src: String) {}
    open var runH5LoadRecoveryStep: () -> Unit = GenComponentsBVideoBVideoRunH5LoadRecoveryStep(this)
    open fun gen_runH5LoadRecoveryStep_fn() {}
    open var unbindH5FullscreenEvents: () -> Unit = GenComponentsBVideoBVideoUnbindH5FullscreenEventsFn(this)
    open fun gen_unbindH5FullscreenEvents_fn() {}
    open var unbindH5NativeVideoFullscreenEvents: () -> Unit = GenComponentsBVideoBVideoUnbindH5NativeVideoFullscreenEventsFn(this)
    open fun gen_unbindH5NativeVideoFullscreenEvents_fn() {}
    open var unbindH5ViewportEvents: () -> Unit = GenComponentsBVideoBVideoUnbindH5ViewportEventsFn(this)
    open fun gen_unbindH5ViewportEvents_fn() {}
    open var unlockH5PageScroll: () -> Unit = GenComponentsBVideoBVideoUnlockH5PageScrollFn(this)
    open fun gen_unlockH5PageScroll_fn() {}
    open var unlockH5ScreenOrientation: () -> Unit = GenComponentsBVideoBVideoUnlockH5ScreenOrientationFn(this)
    open fun gen_unlockH5ScreenOrientation_fn() {}
    open var updateH5FullscreenViewportHeight: () -> Unit = GenComponentsBVideoBVideoUpdateH5FullscreenViewportHeightFn(this)
    open fun gen_updateH5FullscreenViewportHeight_fn() {}

    open var anyObjectToJsonObject: (value: Any?) -> UTSJSONObject? = AnyObjectToJsonObjectRef(this)
    /**
     * Null and primitives give null, and a UTSJSONObject is returned directly. Anything else goes
     * through a JSON round trip, and any failure gives null.
     */
    open fun gen_anyObjectToJsonObject_fn(value: Any?): UTSJSONObject? {
        if (value == null || value is String || value is Number || value is Boolean) {
            return null
        }
        if (value is UTSJSONObject) {
            return value
        }
        try {
            return JSON.parse(JSON.stringify(value)) as? UTSJSONObject
        } catch (_e: Throwable) {
            return null
        }
    }
    open var getObj: (value: Any) -> UTSJSONObject = ObjFunction(this)
    /**
     * Never null: unconvertible input becomes an empty object, so lookups simply miss.
     */
    open fun gen_getObj_fn(value: Any): UTSJSONObject {
        return this.anyObjectToJsonObject(value) ?: UTSJSONObject()
    }
    open var getObjArray: (obj: Any, key: String) -> UTSArray<Any> = ObjArrayFunction(this)
    /**
     * Only list values count, with null items dropped; anything else gives an empty array.
     */
    open fun gen_getObjArray_fn(obj: Any, key: String): UTSArray<Any> {
        val value = this.getObj(obj)[key]
        val out: UTSArray<Any> = _uA()
        if (value is List<*>) {
            for (item in value) {
                if (item != null) {
                    out.push(item)
                }
            }
        }
        return out
    }
    open var getObjNumber: (obj: Any, key: String) -> Number = ObjNumberFunction(this)
    /**
     * Numbers pass through unless NaN. Strings are trimmed and parsed (" 7 " -> 7, "abc" -> 0).
     * Anything else, including a missing key, gives 0.
     */
    open fun gen_getObjNumber_fn(obj: Any, key: String): Number {
        val value = this.getObj(obj)[key]
        if (value is Number) {
            return if (isNaN(value)) 0 else value
        }
        if (value is String) {
            val n = parseFloat(value.trim())
            return if (isNaN(n)) 0 else n
        }
        return 0
    }
    open var getObjString: (obj: Any, key: String) -> String = ObjStringFunction(this)
    open fun gen_getObjString_fn(obj: Any, key: String): String {
        // A missing or null value gives an empty string; numbers use base-10 text, and the result
        // is trimmed.
        val value = this.getObj(obj)[key] ?: return ""
        return (if (value is Number) value.toString(10) else value.toString()).trim()
    }
    open var normalizeMediaSecond: (value: Any?) -> Number = NormalizeMediaSecondFunction(this)
    /**
     * Non-finite, zero or negative input becomes 0: "12.5" -> 12.5, -3 -> 0.
     */
    open fun gen_normalizeMediaSecond_fn(value: Any?): Number {
        val n: Number = if (value is Number) value else if (value is String) parseFloat(value.trim()) else 0
        return if (isFinite(n) && n > 0) n else 0
    }
    open var safeToInt: (value: Any?) -> Number = GenComponentsBVideoBVideoSafeToInt(this)
    /**
     * Floors finite values (3.9 -> 3, -1.5 -> -2); NaN or non-numeric input gives 0.
     */
    open fun gen_safeToInt_fn(value: Any?): Number {
        val n: Number = if (value is Number) value else if (value is String) parseFloat(value.trim()) else 0
        return if (isFinite(n)) Math.floor(n) else 0
    }
    companion object {
        var name = "b-video"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("b-video" to _pS(_uM("position" to "relative", "width" to "750rpx", "height" to "422rpx", "backgroundColor" to "#000000")), "b-video-full" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "zIndex" to 999)), "bv-video" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0)), "bv-hidden" to _pS(_uM("opacity" to 0)), "bv-tap-layer" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0)), "bv-loading" to _pS(_uM("position" to "absolute", "top" to "45%", "left" to 0, "right" to 0, "textAlign" to "center", "color" to "#ffffff", "fontSize" to "24rpx")), "bv-center-play" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to "96rpx", "height" to "96rpx", "marginTop" to "-48rpx", "marginLeft" to "-48rpx", "borderRadius" to "48rpx", "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center")), "bv-center-icon" to _pS(_uM("color" to "#ffffff", "fontSize" to "44rpx")), "bv-top" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "12rpx", "paddingRight" to "20rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx")), "bv-back" to _pS(_uM("color" to "#ffffff", "fontSize" to "44rpx", "paddingRight" to "20rpx")), "bv-title" to _pS(_uM("flex" to 1, "color" to "#ffffff", "fontSize" to "28rpx")), "bv-cast" to _pS(_uM("marginLeft" to "auto", "color" to "#ffffff", "fontSize" to "36rpx")), "bv-bar" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to "8rpx", "paddingLeft" to "16rpx", "backgroundImage" to "linear-gradient(to top, rgba(0,0,0,0.6), rgba(0,0,0,0))")), "bv-play" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "paddingRight" to "12rpx")), "bv-time" to _pS(_uM("color" to "#ffffff", "fontSize" to "22rpx", "paddingLeft" to "8rpx", "paddingRight" to "8rpx")), "bv-progress" to _pS(_uM("flex" to 1)), "bv-quality" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx", "paddingLeft" to "12rpx")), "bv-rate" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx", "paddingLeft" to "12rpx")), "bv-episodes" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx", "paddingLeft" to "12rpx")), "bv-mode" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx", "paddingLeft" to "12rpx")), "bv-full" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx", "paddingLeft" to "12rpx")), "bv-lock" to _pS(_uM("position" to "absolute", "left" to "30rpx", "top" to "50%", "marginTop" to "-30rpx", "fontSize" to "40rpx", "opacity" to 0.7)), "bv-lock-on" to _pS(_uM("opacity" to 1)), "bv-drawer-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0)), "bv-drawer" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "width" to "45%", "backgroundColor" to "rgba(0,0,0,0.85)", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "bv-drawer-pages" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to "16rpx")), "bv-drawer-page" to _pS(_uM("color" to "#9ca3af", "fontSize" to "24rpx", "marginRight" to "20rpx")), "bv-drawer-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "bv-ep-cell" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "marginRight" to "12rpx", "marginBottom" to "12rpx", "borderRadius" to "8rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "alignItems" to "center", "justifyContent" to "center")), "bv-ep-num" to _pS(_uM("color" to "#ffffff", "fontSize" to "26rpx")), "bv-ep-lock" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "fontSize" to "16rpx", "color" to "#1f2937", "backgroundColor" to "#fbbf24", "paddingLeft" to "4rpx", "paddingRight" to "4rpx", "borderRadius" to "4rpx")), "bv-active" to _pS(_uM("color" to "#00ff88")), "bv-locked" to _pS(_uM("opacity" to 0.8)), "bv-quality-cell" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "16rpx", "paddingBottom" to "16rpx")), "bv-cell-name" to _pS(_uM("color" to "#ffffff", "fontSize" to "26rpx")), "bv-cell-sub" to _pS(_uM("color" to "#9ca3af", "fontSize" to "22rpx")), "bv-rate-cell" to _pS(_uM("color" to "#ffffff", "fontSize" to "26rpx", "paddingTop" to "16rpx", "paddingBottom" to "16rpx")), "bv-paywall" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.8)", "alignItems" to "center", "justifyContent" to "center")), "bv-paywall-title" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx", "marginBottom" to "24rpx")), "bv-paywall-buy" to _pS(_uM("color" to "#1f2937", "backgroundColor" to "#fbbf24", "fontSize" to "26rpx", "paddingTop" to "14rpx", "paddingRight" to "40rpx", "paddingBottom" to "14rpx", "paddingLeft" to "40rpx", "borderRadius" to "40rpx", "marginBottom" to "16rpx")), "bv-paywall-member" to _pS(_uM("color" to "#fbbf24", "borderWidth" to "1px", "borderStyle" to "solid", "borderColor" to "#fbbf24", "fontSize" to "26rpx", "paddingTop" to "14rpx", "paddingRight" to "40rpx", "paddingBottom" to "14rpx", "paddingLeft" to "40rpx", "borderRadius" to "40rpx")), "bv-busy" to _pS(_uM("opacity" to 0.5)), "bv-casting" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#000000", "alignItems" to "center", "justifyContent" to "center")), "bv-casting-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "26rpx")), "bv-toast" to _pS(_uM("position" to "absolute", "top" to "40%", "left" to "30%", "right" to "30%", "textAlign" to "center", "color" to "#ffffff", "fontSize" to "26rpx", "backgroundColor" to "rgba(0,0,0,0.6)", "borderRadius" to "8rpx", "paddingTop" to "10rpx", "paddingBottom" to "10rpx")), "bv-teach" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.7)", "alignItems" to "center", "justifyContent" to "center")), "bv-teach-box" to _pS(_uM("alignItems" to "center", "justifyContent" to "center")), "bv-teach-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx", "marginBottom" to "24rpx")), "bv-teach-ok" to _pS(_uM("color" to "#00ff88", "fontSize" to "28rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Events the parent may listen to. progress and stalled carry seconds, select-episode
         * carries an episode number, and sync-action carries an action and a time.
         */
        var emits: Map<String, Any?> = _uM("cast" to null, "stalled" to null, "quality-change" to null, "progress" to null, "fullscreen-change" to null, "select-episode" to null, "vip-buy-episode" to null, "vip-lock-hit" to null, "vip-open-member" to null, "back" to null, "sync-action" to null)
        /**
         * episodes, qualities and paidEpisodeSlots default through factories, so each call yields
         * a new empty array. command defaults to null, which applyParentCommand ignores.
         */
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to ""), "poster" to _uM("type" to "String", "default" to ""), "title" to _uM("type" to "String", "default" to ""), "startTime" to _uM("type" to "Number", "default" to 0), "episodes" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return _uA()
        }), "currentEpisode" to _uM("type" to "Number", "default" to 1), "qualities" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return _uA()
        }), "quality" to _uM("type" to "String", "default" to ""), "isVip" to _uM("type" to "Boolean", "default" to false), "freeEpisodeLimit" to _uM("type" to "Number", "default" to 0), "paidEpisodeSlots" to _uM("type" to "Array", "default" to fun(): UTSArray<Number> {
            return _uA()
        }), "episodeIsFree" to _uM("type" to "Boolean", "default" to false), "episodeIsFreeKnown" to _uM("type" to "Boolean", "default" to false), "vipLockReady" to _uM("type" to "Boolean", "default" to false), "freeTimeMin" to _uM("type" to "Number", "default" to 0), "vipLoading" to _uM("type" to "Boolean", "default" to false), "command" to _uM("type" to "Object", "default" to null), "casting" to _uM("type" to "Boolean", "default" to false), "castDeviceName" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "startTime",
            "currentEpisode",
            "isVip",
            "freeEpisodeLimit",
            "episodeIsFree",
            "episodeIsFreeKnown",
            "vipLockReady",
            "freeTimeMin",
            "vipLoading",
            "casting"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
