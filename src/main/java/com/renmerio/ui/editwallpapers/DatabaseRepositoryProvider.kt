/*
 * Singleton factory that builds a new DatabaseRepository from j_2.f() each time it is invoked.
 */
package com.renmerio.ui.editwallpapers

import com.facebook.login.j_2
import dao.DatabaseRepository

internal object DatabaseRepositoryProvider : Function0<DatabaseRepository> {

    override fun invoke(): DatabaseRepository = DatabaseRepository(j_2.f())
}
