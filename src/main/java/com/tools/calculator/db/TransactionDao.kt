/*
 * Room data access for transaction_table, with suspend insert, delete and update, plus blocking
 * reads of one transaction by id or of all transactions.
 */
package com.tools.calculator.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.tools.calculator.model.Transaction

@Dao
interface TransactionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTransaction(transaction: Transaction): Long

    @Delete
    suspend fun deleteTransaction(transaction: Transaction)

    @Update
    suspend fun updateTransaction(transaction: Transaction)

    @Query("SELECT * FROM transaction_table WHERE id == :id")
    fun getTransactionById(id: Int): Transaction

    /**
     * The newest come first, because rows are sorted by the time column in descending order, so
     * larger timestamps lead.
     */
    @Query("SELECT * FROM transaction_table ORDER BY time DESC")
    fun getAllTransaction(): List<Transaction>
}
