// Local stand-in of the app's API server: accounts, tokens, password reset and the browser /
// messenger-bot sign-in sessions. Not the real server.
package stubs.server

object Auth {
    private val USERNAME = Regex("^[A-Za-z0-9_.]{3,32}$")

    private fun tokens(s: Store, ses: Session, message: String): Reply {
        val u = s.users.getValue(ses.userId)
        return Reply.ok(
            mapOf(
                "access_token" to ses.access, "refresh_token" to ses.refresh, "token_type" to "Bearer",
                "expires_in" to ACCESS_TTL / 1000, "user" to Shapes.profile(s, u, true),
            ),
            message,
        )
    }

    private fun checkPassword(pw: String) {
        if (pw.length < 6) throw ApiError(422, "Password must be at least 6 characters")
    }

    private fun device(c: Call) = c.str("device_name").ifBlank { c.header("User-Agent").take(60) }

    fun register(c: Call): Reply {
        val s = c.store
        val fullname = c.str("fullname").trim()
        val username = c.str("username").trim()
        val email = c.str("email").trim().lowercase()
        val password = c.str("password")
        if (fullname.isEmpty()) throw ApiError(422, "Full name is required")
        if (!USERNAME.matches(username)) throw ApiError(422, "Username must be 3-32 letters, digits, _ or .")
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw ApiError(422, "Invalid email address")
        checkPassword(password)
        if (s.users.values.any { it.username.equals(username, true) }) throw ApiError(409, "Username already taken")
        if (s.users.values.any { it.email == email }) throw ApiError(409, "Email already registered")
        val inviter = c.str("invite_code").takeIf { it.isNotBlank() }?.let { code ->
            s.users.values.firstOrNull { it.inviteCode.equals(code, true) } ?: throw ApiError(422, "Invalid invite code")
        }
        val u = s.addUser(username, email, fullname, password)
        if (inviter != null) {
            u.invitedBy = inviter.id
            s.notify(inviter.id, "invite", "دعوت موفق", "${u.fullname} با کد دعوت شما ثبت‌نام کرد.")
        }
        s.notify(u.id, "system", "خوش آمدید", "حساب شما ساخته شد.")
        return tokens(s, s.newSession(u, device(c)), "Registered")
    }

    fun login(c: Call): Reply {
        val s = c.store
        val login = c.str("username_or_email").ifBlank { c.str("username") }.ifBlank { c.str("email") }.trim()
        val password = c.str("password")
        if (login.isEmpty() || password.isEmpty()) throw ApiError(422, "Username and password are required")
        val u = s.userByLogin(login) ?: throw ApiError(400, "Invalid username or password")
        if (u.lockedUntil > now()) throw ApiError(429, "Too many login attempts, try again later")
        if (!u.checkPassword(password)) {
            if (++u.failedLogins >= 5) {
                u.failedLogins = 0
                u.lockedUntil = now() + 5 * 60_000L
            }
            throw ApiError(400, "Invalid username or password")
        }
        u.failedLogins = 0
        return tokens(s, s.newSession(u, device(c)), "Logged in")
    }

    fun refresh(c: Call): Reply {
        val s = c.store
        val token = c.str("refresh_token")
        val ses = s.sessions.values.firstOrNull { it.refresh == token && it.refreshExpires > now() }
            ?: throw ApiError(401, "Invalid or expired refresh token")
        ses.access = randomToken(24)
        ses.refresh = randomToken(32)
        ses.accessExpires = now() + ACCESS_TTL
        ses.refreshExpires = now() + REFRESH_TTL
        ses.lastSeen = now()
        return tokens(s, ses, "")
    }

    fun logout(c: Call): Reply {
        val ses = c.session ?: c.store.sessions.values.firstOrNull { it.refresh == c.str("refresh_token") }
            ?: throw ApiError(401, "Authentication required")
        c.store.sessions.remove(ses.id)
        return Reply.ok(mapOf("message" to "Logged out"))
    }

    fun me(c: Call): Reply {
        val u = c.requireUser()
        return Reply.ok(mapOf("user" to Shapes.profile(c.store, u, true)))
    }

    fun sessions(c: Call): Reply {
        val u = c.requireUser()
        val list = c.store.sessions.values.filter { it.userId == u.id }.sortedByDescending { it.lastSeen }.map {
            mapOf(
                "id" to it.id, "device_name" to it.device, "label" to it.device, "ip" to it.ip,
                "is_current" to (it.id == c.session?.id), "last_seen" to fmt(it.lastSeen),
                "created_at" to fmt(it.createdAt), "expires_at" to fmt(it.refreshExpires),
                "expires_in_days" to ((it.refreshExpires - now()) / 86_400_000L).toInt(),
            )
        }
        return Reply.ok(mapOf("sessions" to list))
    }

    fun revokeSession(c: Call): Reply {
        val u = c.requireUser()
        val ses = c.store.sessions[c.param(0)]?.takeIf { it.userId == u.id } ?: throw ApiError(404, "Session not found")
        c.store.sessions.remove(ses.id)
        return Reply.ok(mapOf("message" to "Session revoked"))
    }

    fun forgot(c: Call): Reply {
        val s = c.store
        val email = c.str("email").trim().lowercase()
        if (!email.contains('@')) throw ApiError(422, "Invalid email address")
        s.users.values.firstOrNull { it.email == email }?.let { u ->
            val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
            s.resetCodes[code] = u.id to now() + 30 * 60_000L
            s.outbox[email] = "Your password reset code: $code"
        }
        // The same answer for unknown addresses, so accounts cannot be probed.
        return Reply.ok(mapOf("message" to "اگر این ایمیل ثبت شده باشد، کد بازیابی برایش فرستاده شد"))
    }

    fun reset(c: Call): Reply {
        val s = c.store
        val code = c.str("token").trim()
        val (uid, exp) = s.resetCodes[code]?.takeIf { it.second > now() } ?: throw ApiError(400, "Invalid or expired reset code")
        val pw = c.str("password")
        checkPassword(pw)
        s.resetCodes.remove(code)
        s.users.getValue(uid).setPassword(pw)
        s.sessions.values.removeIf { it.userId == uid }
        return Reply.ok(mapOf("message" to "رمز عبور تغییر کرد؛ حالا وارد شوید"))
    }

    fun changePassword(c: Call): Reply {
        val u = c.requireUser()
        if (!u.checkPassword(c.str("current_password"))) throw ApiError(400, "Current password is incorrect")
        val pw = c.str("new_password")
        checkPassword(pw)
        u.setPassword(pw)
        c.store.sessions.values.removeIf { it.userId == u.id && it.id != c.session?.id }
        return Reply.ok(mapOf("message" to "Password changed"))
    }

    fun startSignIn(c: Call, kind: String): Reply {
        val s = c.store
        val si = SignIn(randomToken(16), kind, device(c), c.str("invite_code"))
        s.signIns[si.key] = si
        val verify = "${s.origin}/auth/verify/${si.key}"
        return if (kind == "browser") Reply.ok(mapOf("session_key" to si.key, "auth_url" to verify))
        else Reply.ok(
            mapOf(
                "session_key" to si.key, "bot_url" to "${s.origin}/bot/CallaRoBot?start=login_${si.key}",
                "bot_username" to "CallaRoBot", "web_url" to verify,
            ),
        )
    }

    /** Pending until the session's verification URL is opened and signed in; then the tokens, once. */
    fun poll(c: Call): Reply {
        val s = c.store
        val si = s.signIns[c.str("session_key")] ?: throw ApiError(404, "Sign-in session not found")
        if (si.expires < now() || si.consumed) {
            s.signIns.remove(si.key)
            throw ApiError(410, "Sign-in session expired")
        }
        if (si.userId == 0) return Reply.ok(mapOf("status" to "pending"))
        si.consumed = true
        val ses = s.newSession(s.users.getValue(si.userId), si.device)
        return Reply.ok(mapOf("status" to "ready", "access_token" to ses.access, "refresh_token" to ses.refresh))
    }
}
