// Stand-in for the app's backend: an HTTP server on 127.0.0.1 answering the ApiPaths endpoints
// from in-memory data seeded by server/seed.json. Payment orders are created but never paid.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.imageio.ImageIO

class ApiError(val status: Int, message: String) : Exception(message)

class Film(val id: Int, val name: String, val filmType: String, val category: Int, val region: Int, val year: Int, val tag: String, val hot: Int, val episodeCount: Int, val freeEpisodes: Int, val freeTime: Int, val week: Int, val banner: Boolean, val trailer: Boolean, val pick: Boolean, val updated: String, val desc: String)
class User(val id: Int, var nickname: String, var headimgurl: String, var vipUntil: Long, var vipMonth: Int, var balance: BigDecimal, var withdrawBalance: BigDecimal, var allBalance: BigDecimal)
class Comment(val id: Int, val targetId: Int, val type: String, val userId: Int, val content: String, val createdAt: String, val adminReply: String)
class Moment(val id: Int, val userId: Int, val content: String, val images: List<String>, val createdAt: String)
class Watch(val userId: Int, val filmId: Int, var episodeId: Int, var seq: Int)
class Like(val userId: Int, val type: String, val targetId: Int)
class Order(val id: String, val userId: Int, val type: String, val targetId: String, val paid: Boolean = false)
class Feedback(val id: Int, val userId: Int, val content: String, val images: List<String>)
class Upload(val name: String, val contentType: String, val bytes: ByteArray)

class StubServer private constructor(private val http: HttpServer, seed: JsonObject) {
  val port: Int get() = http.address.port
  val baseUrl: String get() = "http://127.0.0.1:$port/"
  private val base get() = "http://127.0.0.1:$port"

  private val categories = seed.getAsJsonArray("categories").associate { it.asJsonObject.i("id") to it.asJsonObject.s("name") }
  private val regions = seed.getAsJsonArray("regions").associate { it.asJsonObject.i("id") to it.asJsonObject.s("name") }
  private val config = seed.getAsJsonObject("config")
  private val plans = seed.getAsJsonArray("plans")
  val films: List<Film> = seed.getAsJsonArray("films").map { it.asJsonObject }.map {
    Film(it.i("id"), it.s("name"), it.s("film_type"), it.i("category"), it.i("region"), it.i("year"), it.s("tag_name"), it.i("hot"), it.i("episodes"), it.i("free_episodes"), it.i("free_time"), it.i("week"), it.b("banner"), it.b("trailer"), it.b("pick"), it.s("updated"), it.s("desc"))
  }
  val users = mutableListOf<User>()
  val comments = mutableListOf<Comment>()
  val moments = mutableListOf<Moment>()
  val likes = mutableListOf<Like>()
  val history = mutableListOf<Watch>()
  val positions = mutableMapOf<Pair<Int, Int>, Int>()
  val orders = mutableListOf<Order>()
  val feedback = mutableListOf<Feedback>()
  val uploads = linkedMapOf<String, Upload>()
  private val tokens = mutableMapOf<String, Int>()
  private val codes = mutableMapOf<String, Int>()
  private var counter = 0
  private var androidVersion = config.getAsJsonObject("android_version").s("version")

  init {
    for (e in seed.getAsJsonArray("users")) {
      val o = e.asJsonObject
      val u = User(o.i("id"), o.s("nickname"), "/media/avatar/${o.i("id")}.png", o.get("vip_until").asLong, o.i("vip_month"), BigDecimal(o.s("balance")), BigDecimal(o.s("withdraw_balance")), BigDecimal(o.s("all_balance")))
      users.add(u); codes[o.s("code")] = u.id; tokens[o.s("token")] = u.id
    }
    for (e in seed.getAsJsonArray("comments")) {
      val o = e.asJsonObject
      comments.add(Comment(comments.size + 1, o.i("target_id"), o.s("type"), o.i("user_id"), o.s("content"), o.s("created_at"), o.s("admin_reply")))
    }
    for (e in seed.getAsJsonArray("moments")) {
      val o = e.asJsonObject
      moments.add(Moment(moments.size + 1, o.i("user_id"), o.s("content"), o.getAsJsonArray("images").map { it.asString }, o.s("created_at")))
    }
    http.createContext("/") { ex -> synchronized(this) { serve(ex) } }
    http.start()
  }

  fun stop() = http.stop(0)

  @Synchronized fun setAndroidVersion(version: String) { androidVersion = version }
  @Synchronized fun userByToken(token: String): User? = tokens[token]?.let { id -> users.first { it.id == id } }

  private fun serve(ex: HttpExchange) {
    val path = ex.requestURI.path.trimStart('/')
    try {
      if (ex.requestMethod == "GET") return serveFile(ex, path)
      val user = userByToken(ex.requestHeaders.getFirst("Authorization")?.trim() ?: "")
      val data = if (path == "users/uploads") upload(ex) else {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        route(path, body, user, ex.requestHeaders.getFirst("Authorization")?.trim() ?: "")
      }
      reply(ex, linkedMapOf("status" to 200, "message" to "ok", "data" to data))
    } catch (e: ApiError) {
      reply(ex, linkedMapOf("status" to e.status, "message" to e.message, "data" to null))
    } catch (e: Exception) {
      reply(ex, linkedMapOf("status" to 400, "message" to "bad request: ${e.message}", "data" to null))
    }
  }

  private fun route(path: String, b: JsonObject, user: User?, token: String): Any? = when (path) {
    "systems/category" -> categoryGroups(b.s("type"))
    "systems/config" -> configRoot()
    "home/index" -> homeIndex(b.s("type"), if (b.has("page")) b.page() else 0, user)
    "home/list" -> homeList(b, user)
    "home/week" -> listOf(section("List", "list", page(weekFilms(b), b.page()).map { media(it, user) }))
    "home/search" -> search(b.s("keyword").trim().lowercase(), b.page(), user)
    "details" -> details(film(b.i("id")), user)
    "details/episodes" -> episode(b.i("id"), user)
    "details/seek_time" -> seekTime(b.i("id"), b.i("time"), login(user))
    "details/likes" -> toggleLike(b.s("type"), b.i("target_id"), login(user))
    "comments/list" -> checkTarget(b.s("type"), b.i("target_id")).let { type ->
      paged(comments.filter { it.type == type && it.targetId == b.i("target_id") }.sortedByDescending { it.id }, b.page()) { commentJson(it) }
    }
    "comments/submit" -> submitComment(b, login(user))
    "moments/list" -> paged(moments.sortedByDescending { it.id }, b.page()) { momentJson(it, user) }
    "moments/submit" -> submitMoment(b, login(user))
    "users/login" -> loginWithCode(b.s("code").trim())
    "users/refresh" -> userJson(login(user), token)
    "users/update" -> updateUser(b, login(user), token)
    "users/watch" -> watchList(b.s("type"), login(user))
    "users/feedback" -> addFeedback(b, user)
    "payments/list" -> plans
    "payments/buy" -> buy(b.s("type"), b.s("id"), login(user))
    "payments/withdraw" -> withdraw(b.s("balance"), login(user))
    else -> throw ApiError(404, "unknown path $path")
  }

  private fun login(user: User?): User = user ?: throw ApiError(401, "please log in")
  private fun film(id: Int) = films.firstOrNull { it.id == id } ?: throw ApiError(404, "film $id not found")
  private fun abs(url: String) = if (url.startsWith("/")) base + url else url
  private fun cover(f: Film) = "$base/media/cover/${f.id}.png"
  private fun video(episodeId: Int, code: String) = "$base/media/video/$episodeId-$code.mp4"
  private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
  private fun isVip(u: User?) = u != null && u.vipUntil > System.currentTimeMillis() / 1000
  private fun liked(u: User?, type: String, id: Int) = u != null && likes.any { it.userId == u.id && it.type == type && it.targetId == id }
  private fun newest(list: List<Film>) = list.sortedByDescending { it.updated }
  private fun <T> page(list: List<T>, p: Int) = list.drop((p - 1) * PAGE_SIZE).take(PAGE_SIZE)
  private fun <T> paged(list: List<T>, p: Int, row: (T) -> Any) = linkedMapOf("list" to page(list, p).map(row), "page" to p, "total" to list.size)
  private fun section(name: String, type: String, list: List<Any>) = linkedMapOf("name" to name, "type" to type, "list" to list, "title" to name, "top_arr_item" to list, "center_arr_item" to emptyList<Any>())

  private fun media(f: Film, u: User?) = linkedMapOf<String, Any?>(
    "id" to f.id, "name" to f.name, "title" to f.name, "cover" to cover(f), "imgUrl" to cover(f), "link" to "", "clickUrl" to "",
    "url" to (if (f.trailer) video(f.id * 100 + 1, "720p") else ""), "film_type" to f.filmType,
    "category" to f.category, "category_name" to categories[f.category], "region" to f.region, "region_name" to regions[f.region],
    "year" to f.year, "type_name" to (if (f.filmType == "short") "Short drama" else "Movie"), "language_name" to "Mandarin",
    "tag_name" to f.tag, "hot" to f.hot, "episode_count" to f.episodeCount, "is_like" to liked(u, "film", f.id))

  private fun categoryGroups(type: String): Any = when (type) {
    "index" -> listOf(tab(0, "Recommend", "index"), tab(0, "Movies", "movie"), tab(0, "Short dramas", "short")) + categories.map { tab(it.key, it.value, "${it.key}") }
    "category" -> listOf(
      group(1, "Genre", "category", categories.map { child(it.key, it.value, "${it.key}") }),
      group(2, "Region", "region", regions.map { child(it.key, it.value, "${it.key}") }),
      group(3, "Year", "year", films.map { it.year }.distinct().sortedDescending().map { child(it, "$it", "$it") }))
    "week" -> {
      val monday = LocalDate.now().with(DayOfWeek.MONDAY)
      listOf(
        group("new", "New", "film_type", listOf(child(1, "All", "all"), child(2, "Movies", "movie"), child(3, "Short dramas", "short"))),
        group("time", "Schedule", "week", (1..7).map { d ->
          val day = monday.plusDays(d - 1L)
          child(d, DayOfWeek.of(d).name.take(3).lowercase().replaceFirstChar { it.uppercase() }, "$d") + mapOf("time" to "$day", "month_day" to day.format(DateTimeFormatter.ofPattern("MM-dd")))
        }),
        group("recommend", "Recommend", "recommend", listOf(child(1, "Hot", "hot"), child(2, "Editor's picks", "pick"))))
    }
    else -> throw ApiError(400, "unknown category type '$type'")
  }
  private fun tab(id: Int, name: String, value: String) = linkedMapOf("id" to id, "name" to name, "value" to value)
  private fun group(id: Any, name: String, value: String, children: List<Any>) = linkedMapOf("id" to id, "name" to name, "value" to value, "children" to children)
  private fun child(id: Int, name: String, value: String) = linkedMapOf<String, Any>("id" to id, "name" to name, "value" to value)

  private fun configRoot(): JsonElement {
    val root = JsonParser.parseString(config.toString().replace("{base}", base)).asJsonObject
    root.getAsJsonObject("android_version").addProperty("version", androidVersion)
    return root
  }

  private fun homeIndex(type: String, p: Int, u: User?): Any {
    val chosen = when {
      type == "index" -> films
      type == "movie" || type == "short" -> films.filter { it.filmType == type }
      type.toIntOrNull() in categories -> films.filter { it.category == type.toInt() }
      else -> throw ApiError(400, "unknown home type '$type'")
    }
    val all = section("All", "list", (if (p == 0) newest(chosen) else page(newest(chosen), p)).map { media(it, u) })
    if (p > 1) return listOf(all)
    val out = mutableListOf<Any>(section("Featured", "banner", chosen.filter { it.banner }.ifEmpty { chosen.sortedByDescending { it.hot }.take(3) }.map { media(it, u) }))
    if (type == "index") out.add(section("Weekly", "menu", listOf("New", "Schedule", "Recommend").mapIndexed { i, n ->
      linkedMapOf("id" to i + 1, "name" to n, "title" to n, "cover" to "$base/media/menu-${i + 1}.png", "link" to "all", "type_name" to "all", "film_type" to "")
    }))
    out.add(section("Hot", "hot", chosen.sortedByDescending { it.hot }.take(PAGE_SIZE).map { media(it, u) }))
    out.add(all)
    return out
  }

  private fun homeList(b: JsonObject, u: User?): Any {
    var chosen = newest(films)
    for (key in listOf("category", "region", "year")) {
      val v = b.i(key)
      if (v > 0) chosen = chosen.filter { mapOf("category" to it.category, "region" to it.region, "year" to it.year)[key] == v }
    }
    val grid = section("All", "three_list", page(chosen, b.page()).map { media(it, u) })
    return if (b.page() > 1) listOf(grid) else listOf(section("Banner", "banner", films.filter { it.banner }.map { media(it, u) }), grid)
  }

  private fun weekFilms(b: JsonObject): List<Film> = when {
    b.has("week") -> newest(films.filter { it.week == b.i("week") })
    b.has("recommend") -> if (b.s("recommend") == "pick") newest(films.filter { it.pick }) else films.sortedByDescending { it.hot }
    b.s("film_type") == "movie" || b.s("film_type") == "short" -> newest(films.filter { it.filmType == b.s("film_type") })
    else -> newest(films)
  }

  private fun search(kw: String, p: Int, u: User?): Any {
    val hits = if (kw.isEmpty()) films.sortedByDescending { it.hot } else newest(films.filter { f ->
      listOf(f.name, f.tag, categories[f.category] ?: "", regions[f.region] ?: "").any { it.lowercase().contains(kw) }
    })
    return paged(hits, p) { media(it, u) }
  }

  private fun episodeFree(f: Film, n: Int, u: User?) = n <= f.freeEpisodes || isVip(u)
  private fun qualities(episodeId: Int) = listOf(480 to "SD", 720 to "HD").map { (r, n) ->
    linkedMapOf("code" to "${r}p", "name" to n, "resolution" to r, "url" to video(episodeId, "${r}p"), "play_type" to "mp4", "label" to "$n ${r}P")
  }

  private fun details(f: Film, u: User?): Any {
    val watch = history.firstOrNull { it.userId == u?.id && it.filmId == f.id }
    val active = watch?.episodeId ?: (f.id * 100 + 1)
    val free = episodeFree(f, active % 100, u)
    return media(f, u) + linkedMapOf(
      "description" to f.desc, "desc" to f.desc, "poster" to cover(f),
      "tags" to listOf(categories[f.category], regions[f.region], "${f.year}"),
      "free_episodes" to f.freeEpisodes, "free_time" to (if (free) 0 else f.freeTime), "is_free" to free,
      "comment_count" to comments.count { it.type == "film" && it.targetId == f.id },
      "episodes" to (1..f.episodeCount).map { n -> linkedMapOf("id" to f.id * 100 + n, "episode" to n, "name" to "Episode $n", "is_free" to episodeFree(f, n, u)) },
      "last_episode_id" to (watch?.episodeId ?: 0), "last_episode" to (watch?.episodeId?.rem(100) ?: 0),
      "seek_time" to (if (watch != null && u != null) positions[u.id to watch.episodeId] ?: 0 else 0),
      "url" to video(active, "720p"), "qualities" to qualities(active),
      "recommend_title" to "You may also like",
      "recommend" to films.filter { it.filmType == f.filmType && it.id != f.id }.sortedByDescending { it.hot }.take(PAGE_SIZE).map { media(it, u) })
  }

  private fun episodeFilm(episodeId: Int) = films.firstOrNull { it.id == episodeId / 100 && episodeId % 100 in 1..it.episodeCount } ?: throw ApiError(404, "episode $episodeId not found")

  private fun episode(id: Int, u: User?): Any {
    val f = episodeFilm(id)
    val free = episodeFree(f, id % 100, u)
    return linkedMapOf("id" to id, "film_id" to f.id, "episode" to id % 100, "name" to "Episode ${id % 100}", "is_free" to free,
      "free_time" to (if (free) 0 else f.freeTime), "url" to video(id, "720p"), "seek_time" to (u?.let { positions[it.id to id] } ?: 0), "qualities" to qualities(id))
  }

  private fun seekTime(id: Int, time: Int, u: User): Any {
    val f = episodeFilm(id)
    val w = history.firstOrNull { it.userId == u.id && it.filmId == f.id } ?: Watch(u.id, f.id, id, 0).also { history.add(it) }
    w.episodeId = id; w.seq = ++counter
    positions[u.id to id] = time
    return linkedMapOf("id" to id, "time" to time)
  }

  private fun checkTarget(type: String, id: Int): String {
    when (type) {
      "film" -> film(id)
      "moment" -> moments.firstOrNull { it.id == id } ?: throw ApiError(404, "moment $id not found")
      else -> throw ApiError(400, "unknown type '$type'")
    }
    return type
  }

  private fun toggleLike(type: String, id: Int, u: User): Any {
    checkTarget(type, id)
    val had = likes.removeIf { it.userId == u.id && it.type == type && it.targetId == id }
    if (!had) likes.add(Like(u.id, type, id))
    return linkedMapOf("is_like" to !had, "like_count" to likes.count { it.type == type && it.targetId == id })
  }

  private fun author(id: Int) = users.firstOrNull { it.id == id }
  private fun commentJson(c: Comment) = linkedMapOf("id" to c.id, "target_id" to c.targetId, "type" to c.type, "user_id" to c.userId,
    "nickname" to (author(c.userId)?.nickname ?: ""), "headimgurl" to abs(author(c.userId)?.headimgurl ?: ""), "content" to c.content,
    "created_at" to c.createdAt, "admin_reply" to c.adminReply)

  private fun submitComment(b: JsonObject, u: User): Any {
    val content = b.s("content").trim()
    if (content.isEmpty()) throw ApiError(400, "comment is empty")
    val c = Comment(comments.size + 1, b.i("target_id"), checkTarget(b.s("type"), b.i("target_id")), u.id, content, now(), "")
    comments.add(c)
    return commentJson(c)
  }

  private fun momentJson(m: Moment, u: User?) = linkedMapOf("id" to m.id, "user_id" to m.userId, "nickname" to (author(m.userId)?.nickname ?: ""),
    "headimgurl" to abs(author(m.userId)?.headimgurl ?: ""), "content" to m.content, "images" to m.images.map { abs(it) }, "created_at" to m.createdAt,
    "comment_count" to comments.count { it.type == "moment" && it.targetId == m.id },
    "like_count" to likes.count { it.type == "moment" && it.targetId == m.id }, "is_like" to liked(u, "moment", m.id))

  private fun submitMoment(b: JsonObject, u: User): Any {
    val images = b.getAsJsonArray("images")?.map { it.asString }?.filter { it.isNotBlank() } ?: emptyList()
    if (b.s("content").isBlank() && images.isEmpty()) throw ApiError(400, "moment is empty")
    val m = Moment(moments.size + 1, u.id, b.s("content").trim(), images, now())
    moments.add(m)
    return momentJson(m, u)
  }

  /**
   * Any non-empty code is accepted without asking a provider: an unseen code creates a user
   * numbered 2001 plus the count of users above 2000, so with no such seeded user the first new
   * code yields 2001, and the same code later maps to the same user. Each call issues a fresh
   * token, and older tokens stay valid.
   */
  private fun loginWithCode(code: String): Any {
    if (code.isEmpty()) throw ApiError(400, "login code missing")
    val id = codes.getOrPut(code) {
      val nid = 2001 + users.count { it.id > 2000 }
      users.add(User(nid, "User $nid", "/media/avatar/$nid.png", 0, 0, BigDecimal("0.00"), BigDecimal("0.00"), BigDecimal("0.00")))
      nid
    }
    val token = "tk-$id-${++counter}"
    tokens[token] = id
    return userJson(author(id)!!, token)
  }

  private fun userJson(u: User, token: String) = linkedMapOf("id" to u.id, "nickname" to u.nickname, "headimgurl" to abs(u.headimgurl), "token" to token,
    "is_vip_time" to u.vipUntil, "is_vip_month" to u.vipMonth,
    "vip_expire_at" to (if (u.vipUntil > 0) LocalDateTime.ofEpochSecond(u.vipUntil, 0, ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) else ""),
    "balance" to "${u.balance}", "withdraw_balance" to "${u.withdrawBalance}", "all_balance" to "${u.allBalance}")

  private fun updateUser(b: JsonObject, u: User, token: String): Any {
    if (b.s("nickname").isNotBlank()) u.nickname = b.s("nickname").trim()
    if (b.s("headimgurl").isNotBlank()) u.headimgurl = b.s("headimgurl").trim()
    return userJson(u, token)
  }

  private fun watchList(type: String, u: User): Any {
    // Every order is created with paid false, and paid cannot change, so the "buy" branch always
    // yields an empty list.
    val rows: List<Pair<Film, Watch?>> = when (type) {
      "history" -> history.filter { it.userId == u.id }.sortedByDescending { it.seq }.map { film(it.filmId) to it }
      "like" -> likes.filter { it.userId == u.id && it.type == "film" }.reversed().map { film(it.targetId) to null }
      "buy" -> orders.filter { it.userId == u.id && it.paid && it.type == "episode" }.map { episodeFilm(it.targetId.toInt()) }.distinct().map { it to null }
      else -> throw ApiError(400, "unknown watch type '$type'")
    }
    return rows.map { (f, w) ->
      media(f, u) + linkedMapOf("film_id" to f.id, "episode_id" to (w?.episodeId ?: 0), "episode" to (w?.episodeId?.rem(100) ?: 0),
        "seek_time" to (w?.let { positions[u.id to it.episodeId] } ?: 0))
    }
  }

  private fun addFeedback(b: JsonObject, u: User?): Any {
    if (b.s("content").isBlank()) throw ApiError(400, "feedback is empty")
    val fb = Feedback(feedback.size + 1, u?.id ?: 0, b.s("content").trim(), b.getAsJsonArray("image")?.map { it.asString } ?: emptyList())
    feedback.add(fb)
    return linkedMapOf("id" to fb.id)
  }

  private fun buy(type: String, id: String, u: User): Any {
    when (type) {
      "vip" -> plans.firstOrNull { it.asJsonObject.s("id") == id } ?: throw ApiError(404, "plan $id not found")
      "episode" -> episodeFilm(id.toIntOrNull() ?: 0)
      else -> throw ApiError(400, "unknown order type '$type'")
    }
    val order = Order("ORD${100000 + orders.size + 1}", u.id, type, id)
    orders.add(order)
    val pay = sortedMapOf<String, Any>("appid" to "wxstub0000000000", "partnerid" to "1900000000", "prepayid" to "wx${order.id}",
      "noncestr" to UUID.randomUUID().toString().replace("-", "").take(16), "package" to "Sign=WXPay", "timestamp" to System.currentTimeMillis() / 1000)
    // The signature is an uppercase MD5 of the sorted key=value pairs joined by "&", with no
    // merchant key appended as real payment signing requires. These parameters therefore only have
    // the right shape and cannot complete a payment.
    val sign = MessageDigest.getInstance("MD5").digest(pay.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray())
    return pay + mapOf("sign" to sign.joinToString("") { "%02X".format(it) }, "order" to order.id)
  }

  private fun withdraw(amountText: String, u: User): Any {
    // Amounts are cut to two decimals before checking, so "12.349" withdraws 12.34 and "0.001"
    // becomes 0.00 and is rejected. The amount only moves from balance to withdrawBalance,
    // allBalance is untouched, and no payout happens.
    val amount = amountText.trim().toBigDecimalOrNull()?.setScale(2, java.math.RoundingMode.DOWN)
    if (amount == null || amount.signum() <= 0) throw ApiError(400, "invalid amount")
    if (amount > u.balance) throw ApiError(400, "amount exceeds balance")
    u.balance -= amount
    u.withdrawBalance += amount
    return "Withdrawal of $amount submitted"
  }

  private fun upload(ex: HttpExchange): Any {
    val boundary = (ex.requestHeaders.getFirst("Content-Type") ?: "").substringAfter("boundary=", "").trim('"')
    // ISO-8859-1 maps each byte to one char and back, so the file bytes survive the string
    // splitting unchanged. Only the part named "file" is kept, held in memory and served again by
    // serveFile under uploads/<key>.
    val raw = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
    val part = raw.split("--$boundary").firstOrNull { boundary.isNotEmpty() && it.contains("name=\"file\"") } ?: throw ApiError(400, "file part missing")
    val head = part.substringBefore("\r\n\r\n")
    val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)?.substringAfterLast('/')?.ifBlank { null } ?: "file.bin"
    val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
    val key = "${uploads.size + 1}-${name.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
    uploads[key] = Upload(name, type, part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    val url = "$base/uploads/$key"
    return linkedMapOf("url" to url, "path" to url)
  }

  private fun serveFile(ex: HttpExchange, path: String) {
    val found: Pair<String, ByteArray>? = when {
      path.startsWith("uploads/") -> uploads[path.removePrefix("uploads/")]?.let { it.contentType to it.bytes }
      path.startsWith("media/") && path.endsWith(".png") -> "image/png" to png(path.hashCode())
      path.startsWith("media/video/") -> "video/mp4" to "placeholder video $path".toByteArray()
      // The apk is a short text naming the current androidVersion, not an installable package.
      path == "files/app-release.apk" -> "application/vnd.android.package-archive" to "PK stand-in apk $androidVersion".toByteArray()
      // Agreement pages carry only the title found under config.agreement; a name with no entry
      // gives null and so a 404.
      path.startsWith("pages/") && path.endsWith(".html") ->
        config.getAsJsonObject("agreement").getAsJsonObject(path.removePrefix("pages/").removeSuffix(".html"))?.s("title")?.let {
          "text/html; charset=utf-8" to "<html><body><h1>$it</h1><p>$it of the stand-in service.</p></body></html>".toByteArray()
        }
      else -> null
    }
    val (type, bytes) = found ?: ("text/plain" to "not found".toByteArray())
    ex.responseHeaders.add("Content-Type", type)
    ex.sendResponseHeaders(if (found == null) 404 else 200, bytes.size.toLong())
    ex.responseBody.use { it.write(bytes) }
  }

  private fun png(seed: Int): ByteArray {
    val img = BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = java.awt.Color(0x404040 or (seed and 0xBFBFBF))
    g.fillRect(0, 0, 60, 80)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
  }

  private fun reply(ex: HttpExchange, body: Map<String, Any?>) {
    val bytes = GSON.toJson(body).toByteArray(Charsets.UTF_8)
    ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
    ex.sendResponseHeaders(200, bytes.size.toLong())
    ex.responseBody.use { it.write(bytes) }
  }

  companion object {
    const val PAGE_SIZE = 6
    private val GSON = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    fun start(port: Int = 0): StubServer {
      val seed = StubServer::class.java.getResourceAsStream("/server/seed.json")!!.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
      return StubServer(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0), seed)
    }

    @JvmStatic
    fun main(args: Array<String>) {
      val server = start(args.firstOrNull()?.toInt() ?: 0)
      println("Server stand-in listening; start the app with -Dapi.base.url=${server.baseUrl}")
    }
  }
}

private fun JsonObject.s(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
private fun JsonObject.i(key: String): Int = s(key).trim().toDoubleOrNull()?.toInt() ?: 0
private fun JsonObject.b(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
private fun JsonObject.page(): Int = i("page").coerceAtLeast(1)
