/*
 * Holds the fourteen input views of the fragment_register_scroll layout as public final fields
 * under a ScrollView root: text inputs, two auto-complete fields for city and country, and a
 * spinner for sex. Callers get an instance from either inflate overload, which builds the layout
 * and hands its root to bind, or by calling bind on a root they already have. bind searches for
 * the views one after another in a fixed order and stops at the first missing id. A layout lacking
 * any of them therefore cannot produce an instance.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CustomTextInputEditText;

/**
 * Instances never change: every field is set once in the private constructor, so the only way to
 * build one is through bind.
 */
public final class FragmentRegisterScrollBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose ScrollView return type narrows the View that
   * ViewBinding declares.
   */
  private final ScrollView rootView;

  public final CustomTextInputEditText address;

  public final AutoCompleteTextView city;

  public final CustomTextInputEditText company;

  public final CustomTextInputEditText confirmPass;

  public final AutoCompleteTextView country;

  public final CustomTextInputEditText email;

  public final CustomTextInputEditText job;

  public final CustomTextInputEditText name;

  public final CustomTextInputEditText password;

  public final CustomTextInputEditText post;

  public final Spinner sex;

  public final CustomTextInputEditText surname;

  public final CustomTextInputEditText tel;

  public final CustomTextInputEditText web;

  /**
   * Private so that no instance exists with a null view; bind has checked each argument before
   * calling it.
   */
  private FragmentRegisterScrollBinding(ScrollView rootView,
      CustomTextInputEditText address, AutoCompleteTextView city,
      CustomTextInputEditText company, CustomTextInputEditText confirmPass,
      AutoCompleteTextView country, CustomTextInputEditText email,
      CustomTextInputEditText job, CustomTextInputEditText name,
      CustomTextInputEditText password, CustomTextInputEditText post,
      Spinner sex, CustomTextInputEditText surname,
      CustomTextInputEditText tel, CustomTextInputEditText web) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.company = company;
    this.confirmPass = confirmPass;
    this.country = country;
    this.email = email;
    this.job = job;
    this.name = name;
    this.password = password;
    this.post = post;
    this.sex = sex;
    this.surname = surname;
    this.tel = tel;
    this.web = web;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
   */
  public static FragmentRegisterScrollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterScrollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so that the returned root
    // is the layout's ScrollView; it is then added to parent by hand. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_register_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterScrollBinding bind(View rootView) {
    // Each lookup first stores its id here, so a break leaves the failing id in place for the
    // message. Lookups run in alphabetical field order, so when several views are missing the
    // error reports the earliest of address, city, company and so on.
    int id;
    missingId: {
      id = R.id.address;
      CustomTextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      AutoCompleteTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company;
      CustomTextInputEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.confirm_pass;
      CustomTextInputEditText confirmPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmPass == null) {
        break missingId;
      }

      id = R.id.country;
      AutoCompleteTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      CustomTextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.job;
      CustomTextInputEditText job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      CustomTextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.post;
      CustomTextInputEditText post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.sex;
      Spinner sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.surname;
      CustomTextInputEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.tel;
      CustomTextInputEditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.web;
      CustomTextInputEditText web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root given to bind is not a ScrollView.
      return new FragmentRegisterScrollBinding((ScrollView) rootView, address, city, company,
          confirmPass, country, email, job, name, password, post, sex, surname, tel, web);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
