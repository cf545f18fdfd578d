/*
 * Each invocation builds a new DatabaseRepository from the App singleton instance.
 */
package com.renmerio.ui.themes

import com.renmerio.utils.App


import dao.DatabaseRepository

object ThemesFragmentDatabaseRepositoryThemes : Function0<DatabaseRepository>{
    override fun invoke() = DatabaseRepository(App.getInstance())
}
