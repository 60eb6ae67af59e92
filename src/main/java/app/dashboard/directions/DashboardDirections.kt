/*
 * Builds the NavDirections objects the dashboard screen hands to the Navigation component to open
 * the pass details, pass overview, import onboarding and result screens. Each action class pairs
 * an action resource id with a Bundle built from its fields when getArguments is called, and holds
 * no other state. For each object argument, getArguments picks Parcelable or Serializable storage
 * by checking the declared type, and throws if the type has neither. The @JvmStatic factories are
 * the entry points, and actionDashboardToOverview and actionDashboardToDetail only forward to
 * passOverviewAction and passDetailsAction.
 */
package app.dashboard.directions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.app.flows.auth.AuthType
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.Source
import sk.it.greenpass.R
import androidx.navigation.NavDirections

object DashboardDirections {

   @JvmStatic
   fun passDetailsAction(certificate: DbCertificateData): NavDirections =
      ToPassDetailsAction(certificate = certificate)

   /**
    * Carries one certificate under the Bundle key "certificate", so the receiving screen must read
    * that same key.
    */
   @Suppress("UNCHECKED_CAST")
   data class ToPassDetailsAction(
      val certificate: DbCertificateData
   ) : NavDirections {

      override fun getArguments(): Bundle {
         val result = Bundle()
         // The check is made on the declared class DbCertificateData, not on the runtime object,
         // so every instance takes the same branch; Parcelable wins when a type implements both
         // interfaces.
         if (Parcelable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
            result.putParcelable("certificate", certificate as Parcelable?)
         } else if (Serializable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
            result.putSerializable("certificate", certificate as Serializable)
         } else {
            // This fails at the navigate call, not at compile time, so changing the certificate
            // type to one with neither interface only shows up when this action is used.
            throw UnsupportedOperationException(DbCertificateData::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
         }
         return result
      }

      // The id must match an action leaving the dashboard destination in the navigation graph, or
      // navigation with these directions fails.
      override fun getActionId(): Int =
         R.id.action_dashboardFragment_to_passDetailsFragment

      /**
       * @return A string representation of the object.
       */
      override fun toString(): String = "ActionDashboardFragmentToPassDetailsFragment(" +
         "certificate=" + certificate + ")"

      /**
       * @return An hash code value for the object.
       */
      override fun hashCode(): Int {
         // The hash uses only certificate, matching equals below, so two actions built from equal
         // certificates hash alike.
         val result = certificate.hashCode()
         return result
      }

      /**
       * @return `true` if the instances are equal; false otherwise.
       */
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is ToPassDetailsAction) return false
         // Equality rests entirely on the certificate's own equals.
         if (this.certificate != (other as ToPassDetailsAction).certificate) return false
         return true
      }
   }

   /**
    * Same shape as passDetailsAction, but the action it returns leads to the overview destination.
    */
   @JvmStatic
   fun passOverviewAction(certificate: DbCertificateData): NavDirections =
      ToPassOverviewAction(certificate = certificate)

   /**
    * Uses the same "certificate" key as the details action; only the action id differs.
    */
   @Suppress("UNCHECKED_CAST")
   data class ToPassOverviewAction(
      val certificate: DbCertificateData
   ) : NavDirections {

      override fun getArguments(): Bundle {
         val result = Bundle()
         // Same declared-type check as in the details action, so a change to DbCertificateData
         // affects both actions alike.
         if (Parcelable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
            result.putParcelable("certificate", certificate as Parcelable?)
         } else if (Serializable::class.java.isAssignableFrom(DbCertificateData::class.java)) {
            result.putSerializable("certificate", certificate as Serializable)
         } else {
            throw UnsupportedOperationException(DbCertificateData::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
         }
         return result
      }

      // Overview destination id; swapping this with the details id would silently open the wrong
      // screen with a valid argument.
      override fun getActionId(): Int =
         R.id.action_dashboardFragment_to_passOverviewFragment

      /**
       * @return A string representation of the object.
       */
      override fun toString(): String = "ActionDashboardFragmentToPassOverviewFragment(" +
         "certificate=" + certificate + ")"

      /**
       * @return An hash code value for the object.
       */
      override fun hashCode(): Int {
         val result = certificate.hashCode()
         return result
      }

      /**
       * @return `true` if the instances are equal; false otherwise.
       */
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is ToPassOverviewAction) return false
         if (this.certificate != (other as ToPassOverviewAction).certificate) return false
         return true
      }
   }

   @Suppress("UNCHECKED_CAST")
   data class ToImportOnBoardingAction(
      val authType: AuthType
   ) : NavDirections {

      override fun getArguments(): Bundle {
         val result = Bundle()
         // A Java or Kotlin enum with no Parcelable would land in the Serializable branch, since
         // java.lang.Enum implements Serializable.
         if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
            result.putParcelable("authType", authType as Parcelable?)
         } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
            result.putSerializable("authType", authType as Serializable)
         } else {
            throw UnsupportedOperationException(AuthType::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
         }
         return result
      }

      /**
       * Target of toImportOnBoarding below; the argument key is "authType".
       */
      override fun getActionId(): Int =
         R.id.action_dashboardFragment_to_importOnBoardingFragment

      /**
       * @return A string representation of the object.
       */
      override fun toString(): String = "ActionDashboardFragmentToImportOnBoardingFragment(" +
         "authType=" + authType + ")"

      /**
       * @return An hash code value for the object.
       */
      override fun hashCode(): Int = authType.hashCode()

      /**
       * @return `true` if the instances are equal; false otherwise.
       */
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is ToImportOnBoardingAction) return false
         // Two onboarding actions are equal exactly when their auth types are equal.
         if (this.authType != (other as ToImportOnBoardingAction).authType) return false
         return true
      }
   }

   /**
    * Carries three arguments under the keys "certificates", "navigateToDashboardOnBack" and
    * "source", all of which the result screen reads by name.
    */
   @Suppress("UNCHECKED_CAST")
   data class ToGreenPassResultAction(
      val certificates: Certificates,
      val navigateToDashboardOnBack: Boolean,
      val source: Source
   ) : NavDirections {

      override fun getArguments(): Bundle {
         val result = Bundle()
         // Certificates is checked first, so if it has neither interface the exception is thrown
         // before the flag or source are put into the Bundle.
         if (Parcelable::class.java.isAssignableFrom(Certificates::class.java)) {
            result.putParcelable("certificates", certificates as Parcelable?)
         } else if (Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
            result.putSerializable("certificates", certificates as Serializable)
         } else {
            throw UnsupportedOperationException(Certificates::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
         }
         // A Boolean goes in directly with putBoolean and needs no type check.
         result.putBoolean("navigateToDashboardOnBack", this.navigateToDashboardOnBack)
         // Source gets the same Parcelable-then-Serializable check as certificates.
         if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", source as Parcelable?)
         } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", source as Serializable)
         } else {
            throw UnsupportedOperationException(Source::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
         }
         return result
      }

      override fun getActionId(): Int =
         R.id.action_dashboardFragment_to_greenPassResultFragment

      /**
       * @return A string representation of the object.
       */
      override fun toString(): String = "ActionDashboardFragmentToGreenPassResultFragment(" +
         "certificates=" + certificates + ", " + "navigateToDashboardOnBack=" +
         navigateToDashboardOnBack + ", " + "source=" + source + ")"

      /**
       * @return An hash code value for the object.
       */
      override fun hashCode(): Int {
         // Fields are folded in declaration order with multiplier 31: result = 31 × (31 ×
         // certificatesHash + flag) + sourceHash, so two actions that differ only in the flag (1
         // versus 0) have hashes 31 apart.
         var result = certificates.hashCode()
         result = 31 * result + (if (navigateToDashboardOnBack) 1 else 0)
         result = 31 * result + source.hashCode()
         return result
      }

      /**
       * @return `true` if the instances are equal; false otherwise.
       */
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is ToGreenPassResultAction) return false
         // All three fields must match, in the same order as the hash.
         if (this.certificates != (other as ToGreenPassResultAction).certificates) return false
         if (this.navigateToDashboardOnBack !=
            (other as ToGreenPassResultAction).navigateToDashboardOnBack) return false
         if (this.source != (other as ToGreenPassResultAction).source) return false
         return true
      }
   }

   /**
    * Alias that returns exactly what passOverviewAction returns.
    */
   @JvmStatic
   fun actionDashboardToOverview(certificate: DbCertificateData): NavDirections =
      passOverviewAction(certificate)

   /**
    * Alias that returns exactly what passDetailsAction returns.
    */
   @JvmStatic
   fun actionDashboardToDetail(certificate: DbCertificateData): NavDirections =
      passDetailsAction(certificate)

   @JvmStatic
   fun toImportOnBoarding(authType: AuthType): NavDirections =
      ToImportOnBoardingAction(authType = authType)

   /**
    * The isManualResult parameter is stored as navigateToDashboardOnBack, so passing true puts
    * true under that key in the Bundle.
    */
   @JvmStatic
   fun toGreenPassResult(certificates: Certificates, isManualResult: Boolean, source: Source): NavDirections =
      ToGreenPassResultAction(
         certificates = certificates,
         navigateToDashboardOnBack = isManualResult,
         source = source
      )
}
