/*
 * Room data access for the category table, with suspend insert, delete and update, plus blocking
 * lookups by id, type or name and a listing of every row.
 */
package com.tools.calculator.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.tools.calculator.model.Category

@Dao
interface CategoryDao {
    /**
     * With REPLACE, inserting a category whose primary key already exists overwrites that row, and
     * the returned Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(category: Category): Long

    @Delete
    suspend fun deleteCategory(category: Category)

    @Update
    suspend fun updateCategory(category: Category)

    @Query("SELECT * FROM category WHERE id == :id")
    fun getCategoryById(id: Int): Category

    @Query("SELECT * FROM category")
    fun getAllCategory(): List<Category>

    @Query("SELECT * FROM category WHERE type == :type")
    fun getCategoryByType(type: Int): List<Category>

    @Query("SELECT * FROM category WHERE name == :name")
    fun getCategoryByName(name: String): Category
}
