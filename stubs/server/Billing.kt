// Local stand-in of the app's API server: plans, coupons, orders (never paid here: billing
// answers unpaid) and the app's meta paths. Not the real server.
package stubs.server

object Billing {
    /** Prices are in the server's unit (10x what the app shows), as the app divides them by 10. */
    fun plans(c: Call): Reply = Reply.ok(c.store.plans.values.map {
        mapOf("id" to it.id, "plan_key" to it.id, "slug" to it.id, "title" to it.title, "name" to it.title,
            "duration_days" to it.days, "price" to it.price)
    })

    fun my(c: Call): Reply {
        val u = c.requireUser()
        val out = mutableMapOf<String, Any?>(
            "has_active" to u.isPremium, "is_premium" to u.isPremium,
            "pending_orders" to c.store.orders.values.count { it.userId == u.id && it.status == "awaiting_payment" },
        )
        if (u.isPremium) {
            out["active_subscription"] = Shapes.subscription(u)
            out["expires_in_days"] = Shapes.subscription(u)["expires_in_days"]
        }
        return Reply.ok(out)
    }

    private fun coupon(s: Store, code: String): Coupon {
        val cp = s.coupons[code.trim().uppercase()] ?: throw ApiError(404, "Invalid coupon code")
        if (cp.expires < now()) throw ApiError(410, "Coupon has expired")
        if (cp.usesLeft <= 0) throw ApiError(410, "Coupon has been used up")
        return cp
    }

    fun validateCoupon(c: Call): Reply {
        c.requireUser()
        val cp = coupon(c.store, c.str("code"))
        val amount = c.long("amount")
        if (amount <= 0) throw ApiError(422, "Amount is required")
        val final = amount - amount * cp.percent / 100
        return Reply.ok(mapOf(
            "valid" to true, "final_amount" to final, "discount_percent" to cp.percent,
            "discount_amount" to amount - final, "message" to "${cp.percent}% discount applied",
        ))
    }

    /** Creates an order awaiting payment; its payment link leads to a gateway that is not here. */
    fun purchase(c: Call): Reply {
        val u = c.requireUser()
        val s = c.store
        val plan = s.plans[c.str("plan_id")] ?: throw ApiError(404, "Plan not found")
        val code = c.str("discount_code")
        val cp = if (code.isNotBlank()) coupon(s, code) else null
        val discount = cp?.let { plan.price * it.percent / 100 } ?: 0L
        cp?.let { it.usesLeft-- }
        val o = Order(s.id(), u.id, plan, plan.price, discount, cp?.code ?: "", c.int("anime_id"))
        s.orders[o.id] = o
        return Reply.ok(mapOf(
            "order_id" to o.id, "order_number" to o.number, "payment_link" to payLink(s, o),
            "final_amount" to o.amount - o.discount, "status" to o.status,
        ), "Order created")
    }

    private fun payLink(s: Store, o: Order) = "${s.origin}/pay/${o.number}"

    /** Ends the user's active subscription and cancels the orders still awaiting payment. */
    fun cancel(c: Call): Reply {
        val u = c.requireUser()
        val pending = c.store.orders.values.filter { it.userId == u.id && it.status == "awaiting_payment" }
        val active = u.isPremium
        if (pending.isEmpty() && !active) throw ApiError(400, "Nothing to cancel")
        pending.forEach { it.status = "cancelled" }
        if (active) { u.premiumUntil = now(); u.premiumPlan = "" }
        return Reply.ok(mapOf("cancelled" to pending.size, "subscription_ended" to active), "Subscription cancelled")
    }

    private val STATUS_LABEL = mapOf("awaiting_payment" to "در انتظار پرداخت", "cancelled" to "لغو شده", "paid" to "پرداخت شده")

    private fun orderRow(s: Store, o: Order) = mapOf(
        "id" to o.id, "order_number" to o.number, "plan_title" to o.plan.title, "title" to o.plan.title,
        "amount" to o.amount, "discount_amount" to o.discount, "final_amount" to o.amount - o.discount,
        "status" to o.status, "status_label" to STATUS_LABEL[o.status], "gateway" to "local", "payment_method" to "online",
        "tracking_code" to "", "reference_id" to "", "transaction_id" to "", "created_at" to fmt(o.createdAt), "paid_at" to "",
        "payment_link" to if (o.status == "awaiting_payment") payLink(s, o) else "", "coupon" to o.coupon,
    )

    fun orders(c: Call): Reply {
        val u = c.requireUser()
        return Reply.ok(c.store.orders.values.filter { it.userId == u.id }.sortedByDescending { it.id }.map { orderRow(c.store, it) })
    }

    fun order(c: Call): Reply {
        val u = c.requireUser()
        val key = c.params[0]
        val o = c.store.orders.values.firstOrNull { (it.id.toString() == key || it.number == key) && it.userId == u.id }
            ?: throw ApiError(404, "Order not found")
        return Reply.ok(orderRow(c.store, o))
    }

    fun announcements(c: Call): Reply = Reply.ok(listOf(
        mapOf("id" to 1, "title" to "به‌روزرسانی", "body" to "کیفیت ۱۰۸۰ برای همه قسمت‌های جدید فعال شد.", "type" to "info",
            "link" to "", "created_at" to fmt(now() - 86_400_000L)),
        mapOf("id" to 2, "title" to "برنامه هفتگی", "body" to "جدول پخش هفته تازه شد.", "type" to "success",
            "link" to "${c.store.origin}/weekly", "created_at" to fmt(now() - 3 * 86_400_000L)),
    ))

    fun menu(c: Call): Reply = Reply.ok(mapOf("items" to listOf(
        mapOf("label" to "برنامه پخش", "url" to "${c.store.origin}/weekly", "icon" to "calendar"),
        mapOf("label" to "اخبار", "url" to "${c.store.origin}/news", "icon" to "news"),
        mapOf("label" to "پشتیبانی", "url" to "${c.store.origin}/support", "icon" to "support"),
    )))

    fun visit(c: Call): Reply {
        c.store.visits++
        return Reply.ok(mapOf("visits" to c.store.visits))
    }

    fun appConfig(c: Call): Reply = Reply.ok(mapOf(
        "app_name" to "CallaRo", "app_version" to ExtRoutes.servedVersion, "app_updated_at" to "2026-12-01",
        "app_size" to "۴۴ مگابایت", "url_direct" to "${c.store.origin}/ext/releases.example/app/releases/latest/download/app-arm64-v8a-release.apk",
    ))
}
