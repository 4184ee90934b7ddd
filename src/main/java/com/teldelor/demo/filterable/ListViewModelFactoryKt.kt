/*
 * Adds a fragment extension that lazily gets a filterable list view model and lets callers supply
 * a ListViewModelFactory, with the owner and creation extras defaulting to the fragment's own.
 */
@file:JvmName("ListViewModelFactoryKt")

package com.teldelor.demo.filterable

import androidx.annotation.MainThread
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.teldelor.demo.tools.db.entity.helpers.Favorite

/**
 * When factoryProducer is null, createViewModelLazy uses the fragment's default view model
 * factory, and the view model is created on first access.
 */
@MainThread
inline fun <M: Favorite, reified VM : FilterableViewModel<M>> FilterableListFragment<M>.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline extrasProducer: () -> CreationExtras = { defaultViewModelCreationExtras },
    noinline factoryProducer: (() -> ListViewModelFactory<M, VM>)? = null
) = createViewModelLazy(VM::class, { ownerProducer().viewModelStore }, extrasProducer, factoryProducer)
