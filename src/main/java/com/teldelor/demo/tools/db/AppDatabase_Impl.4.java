package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.dao.MeetingAvailableTimeDAO;
import com.teldelor.demo.tools.db.dao.MeetingAvailableTimeDAO_Impl;
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO;
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO_Impl;
import com.teldelor.demo.tools.db.dao.RecomDAO;
import com.teldelor.demo.tools.db.dao.RecomDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.HallDAO;
import com.teldelor.demo.tools.db.dao.common.HallDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO;
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.MeetingTableDAO;
import com.teldelor.demo.tools.db.dao.common.MeetingTableDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.MeetingZoneDAO;
import com.teldelor.demo.tools.db.dao.common.MeetingZoneDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO;
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ProductDAO;
import com.teldelor.demo.tools.db.dao.common.ProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationProductImageDAO;
import com.teldelor.demo.tools.db.dao.common.RelationProductImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationProductMediaDAO;
import com.teldelor.demo.tools.db.dao.common.RelationProductMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO;
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO;
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SectorDAO;
import com.teldelor.demo.tools.db.dao.common.SectorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionDAO;
import com.teldelor.demo.tools.db.dao.common.SessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO;
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SponsorDAO;
import com.teldelor.demo.tools.db.dao.common.SponsorDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserScannedMeDAO;
import com.teldelor.demo.tools.db.dao.user.UserScannedMeDAO_Impl;
import com.teldelor.demo.tools.db.scan.ScanDAO;
import com.teldelor.demo.tools.db.scan.ScanDAO_Impl;
import com.teldelor.demo.tools.db.scan.ScanProductDAO;
import com.teldelor.demo.tools.db.scan.ScanProductDAO_Impl;

/**
 * Subclass of AppDatabase that hands out one lazily created DAO per type. Each getter builds its
 * DAO on the first call, passing this database into it, and returns that same instance on every
 * later call for the life of this object. No code here ever resets a cached field to null.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every cached DAO field is volatile because the getters read it without holding the lock.
   * Without volatile, a thread could see a non-null reference before the DAO's constructor writes
   * are visible, and then use a half-built object. Any new DAO field added here needs the same
   * modifier and getter shape.
   */
  private volatile UserScannedMeDAO _userScannedMeDAO;

  private volatile ScanDAO _scanDAO;

  private volatile ScanProductDAO _scanProductDAO;

  private volatile HallDAO _hallDAO;

  private volatile LinkHashDAO _linkHashDAO;

  private volatile MeetingAvailableTimeDAO _meetingAvailableTimeDAO;

  private volatile MeetingCheckTimeDAO _meetingCheckTimeDAO;

  private volatile MeetingTableDAO _meetingTableDAO;

  private volatile MeetingZoneDAO _meetingZoneDAO;

  private volatile ProductCustomFieldDAO _productCustomFieldDAO;

  private volatile ProductDAO _productDAO;

  private volatile RecomDAO _recomDAO;

  private volatile RelationAccountCategoryInterestDAO _relationAccountCategoryInterestDAO;

  private volatile RelationAccountCategoryOwnDAO _relationAccountCategoryOwnDAO;

  private volatile RelationBrandCategoryDAO _relationBrandCategoryDAO;

  private volatile RelationBrandExhibitorDAO _relationBrandExhibitorDAO;

  private volatile RelationBrandProductDAO _relationBrandProductDAO;

  private volatile RelationExhibitorCategoryActivityDAO _relationExhibitorCategoryActivityDAO;

  private volatile RelationExhibitorCategoryDAO _relationExhibitorCategoryDAO;

  private volatile RelationExhibitorCategoryInterestDAO _relationExhibitorCategoryInterestDAO;

  private volatile RelationExhibitorImageDAO _relationExhibitorImageDAO;

  private volatile RelationExhibitorMediaDAO _relationExhibitorMediaDAO;

  private volatile RelationExhibitorTagDAO _relationExhibitorTagDAO;

  private volatile RelationProductCategoryDAO _relationProductCategoryDAO;

  private volatile RelationProductImageDAO _relationProductImageDAO;

  private volatile RelationProductMediaDAO _relationProductMediaDAO;

  private volatile RelationRoundtableSpeakerDAO _relationRoundtableSpeakerDAO;

  private volatile RelationSessionModeratorDAO _relationSessionModeratorDAO;

  private volatile RelationSponsorSessionDAO _relationSponsorSessionDAO;

  private volatile RelationSpeakerSessionDAO _relationSpeakerSessionDAO;

  private volatile RoundTableDAO _roundTableDAO;

  private volatile SectorDAO _sectorDAO;

  private volatile SessionCategoryDAO _sessionCategoryDAO;

  private volatile SessionDAO _sessionDAO;

  private volatile SessionVisibleDAO _sessionVisibleDAO;

  private volatile SponsorDAO _sponsorDAO;

  /**
   * Every getter below follows the same pattern: an unlocked read as a fast path, then a second
   * check under the lock.
   */
  @Override
  public UserScannedMeDAO scannedMeDAO() {
    // Fast path: once the field is set, callers return without entering the monitor, so
    // steady-state calls cost one volatile read.
    if (_userScannedMeDAO != null) {
      return _userScannedMeDAO;
    } else {
      // All getters lock on this database object. First-time creation of different DAOs is
      // therefore serialized, and any other code synchronizing on this instance contends with
      // them.
      synchronized(this) {
        // Re-checked under the lock because two threads can both pass the unlocked test. Without
        // it, the second thread would build another instance, and callers could end up holding
        // different DAOs for the same type.
        if(_userScannedMeDAO == null) {
          _userScannedMeDAO = new UserScannedMeDAO_Impl(this);
        }
        // Read while still holding the lock, so the value returned is the one written by this
        // thread or by whichever thread created it first.
        return _userScannedMeDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single ScanDAO bound to this database.
   */
  @Override
  public ScanDAO scanDao() {
    if (_scanDAO != null) {
      return _scanDAO;
    } else {
      synchronized(this) {
        if(_scanDAO == null) {
          _scanDAO = new ScanDAO_Impl(this);
        }
        return _scanDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single ScanProductDAO.
   */
  @Override
  public ScanProductDAO scanProductDao() {
    if (_scanProductDAO != null) {
      return _scanProductDAO;
    } else {
      synchronized(this) {
        if(_scanProductDAO == null) {
          _scanProductDAO = new ScanProductDAO_Impl(this);
        }
        return _scanProductDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single HallDAO.
   */
  @Override
  public HallDAO hallDAO() {
    if (_hallDAO != null) {
      return _hallDAO;
    } else {
      synchronized(this) {
        if(_hallDAO == null) {
          _hallDAO = new HallDAO_Impl(this);
        }
        return _hallDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single LinkHashDAO.
   */
  @Override
  public LinkHashDAO linkHashDao() {
    if (_linkHashDAO != null) {
      return _linkHashDAO;
    } else {
      synchronized(this) {
        if(_linkHashDAO == null) {
          _linkHashDAO = new LinkHashDAO_Impl(this);
        }
        return _linkHashDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single MeetingAvailableTimeDAO.
   */
  @Override
  public MeetingAvailableTimeDAO meetingAvailableTimeDao() {
    if (_meetingAvailableTimeDAO != null) {
      return _meetingAvailableTimeDAO;
    } else {
      synchronized(this) {
        if(_meetingAvailableTimeDAO == null) {
          _meetingAvailableTimeDAO = new MeetingAvailableTimeDAO_Impl(this);
        }
        return _meetingAvailableTimeDAO;
      }
    }
  }

  /**
   * The getter name omits "Time", but it caches and returns the MeetingCheckTimeDAO field. Search
   * by the type to find it.
   */
  @Override
  public MeetingCheckTimeDAO meetingCheckDao() {
    if (_meetingCheckTimeDAO != null) {
      return _meetingCheckTimeDAO;
    } else {
      synchronized(this) {
        if(_meetingCheckTimeDAO == null) {
          _meetingCheckTimeDAO = new MeetingCheckTimeDAO_Impl(this);
        }
        return _meetingCheckTimeDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single MeetingTableDAO.
   */
  @Override
  public MeetingTableDAO meetingTableDAO() {
    if (_meetingTableDAO != null) {
      return _meetingTableDAO;
    } else {
      synchronized(this) {
        if(_meetingTableDAO == null) {
          _meetingTableDAO = new MeetingTableDAO_Impl(this);
        }
        return _meetingTableDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single MeetingZoneDAO.
   */
  @Override
  public MeetingZoneDAO meetingZoneDAO() {
    if (_meetingZoneDAO != null) {
      return _meetingZoneDAO;
    } else {
      synchronized(this) {
        if(_meetingZoneDAO == null) {
          _meetingZoneDAO = new MeetingZoneDAO_Impl(this);
        }
        return _meetingZoneDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single ProductCustomFieldDAO.
   */
  @Override
  public ProductCustomFieldDAO productCustomFieldDao() {
    if (_productCustomFieldDAO != null) {
      return _productCustomFieldDAO;
    } else {
      synchronized(this) {
        if(_productCustomFieldDAO == null) {
          _productCustomFieldDAO = new ProductCustomFieldDAO_Impl(this);
        }
        return _productCustomFieldDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single ProductDAO.
   */
  @Override
  public ProductDAO productDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RecomDAO.
   */
  @Override
  public RecomDAO recomDao() {
    if (_recomDAO != null) {
      return _recomDAO;
    } else {
      synchronized(this) {
        if(_recomDAO == null) {
          _recomDAO = new RecomDAO_Impl(this);
        }
        return _recomDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationAccountCategoryInterestDAO.
   */
  @Override
  public RelationAccountCategoryInterestDAO relationAccountCategoryInterestDao() {
    if (_relationAccountCategoryInterestDAO != null) {
      return _relationAccountCategoryInterestDAO;
    } else {
      synchronized(this) {
        if(_relationAccountCategoryInterestDAO == null) {
          _relationAccountCategoryInterestDAO = new RelationAccountCategoryInterestDAO_Impl(this);
        }
        return _relationAccountCategoryInterestDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationAccountCategoryOwnDAO.
   */
  @Override
  public RelationAccountCategoryOwnDAO relationAccountCategoryOwnDao() {
    if (_relationAccountCategoryOwnDAO != null) {
      return _relationAccountCategoryOwnDAO;
    } else {
      synchronized(this) {
        if(_relationAccountCategoryOwnDAO == null) {
          _relationAccountCategoryOwnDAO = new RelationAccountCategoryOwnDAO_Impl(this);
        }
        return _relationAccountCategoryOwnDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationBrandCategoryDAO.
   */
  @Override
  public RelationBrandCategoryDAO relationBrandCategoryDAO() {
    if (_relationBrandCategoryDAO != null) {
      return _relationBrandCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationBrandCategoryDAO == null) {
          _relationBrandCategoryDAO = new RelationBrandCategoryDAO_Impl(this);
        }
        return _relationBrandCategoryDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationBrandExhibitorDAO.
   */
  @Override
  public RelationBrandExhibitorDAO relationBrandExhibitorDAO() {
    if (_relationBrandExhibitorDAO != null) {
      return _relationBrandExhibitorDAO;
    } else {
      synchronized(this) {
        if(_relationBrandExhibitorDAO == null) {
          _relationBrandExhibitorDAO = new RelationBrandExhibitorDAO_Impl(this);
        }
        return _relationBrandExhibitorDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationBrandProductDAO.
   */
  @Override
  public RelationBrandProductDAO relationBrandProductDAO() {
    if (_relationBrandProductDAO != null) {
      return _relationBrandProductDAO;
    } else {
      synchronized(this) {
        if(_relationBrandProductDAO == null) {
          _relationBrandProductDAO = new RelationBrandProductDAO_Impl(this);
        }
        return _relationBrandProductDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationExhibitorCategoryActivityDAO.
   */
  @Override
  public RelationExhibitorCategoryActivityDAO relationExhibitorCategoryActivityDAO() {
    if (_relationExhibitorCategoryActivityDAO != null) {
      return _relationExhibitorCategoryActivityDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryActivityDAO == null) {
          _relationExhibitorCategoryActivityDAO = new RelationExhibitorCategoryActivityDAO_Impl(this);
        }
        return _relationExhibitorCategoryActivityDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationExhibitorCategoryDAO.
   */
  @Override
  public RelationExhibitorCategoryDAO relationExhibitorCategoryDAO() {
    if (_relationExhibitorCategoryDAO != null) {
      return _relationExhibitorCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryDAO == null) {
          _relationExhibitorCategoryDAO = new RelationExhibitorCategoryDAO_Impl(this);
        }
        return _relationExhibitorCategoryDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationExhibitorCategoryInterestDAO.
   */
  @Override
  public RelationExhibitorCategoryInterestDAO relationExhibitorCategoryInterestDAO() {
    if (_relationExhibitorCategoryInterestDAO != null) {
      return _relationExhibitorCategoryInterestDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryInterestDAO == null) {
          _relationExhibitorCategoryInterestDAO = new RelationExhibitorCategoryInterestDAO_Impl(this);
        }
        return _relationExhibitorCategoryInterestDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationExhibitorImageDAO.
   */
  @Override
  public RelationExhibitorImageDAO relationExhibitorImageDAO() {
    if (_relationExhibitorImageDAO != null) {
      return _relationExhibitorImageDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorImageDAO == null) {
          _relationExhibitorImageDAO = new RelationExhibitorImageDAO_Impl(this);
        }
        return _relationExhibitorImageDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationExhibitorMediaDAO.
   */
  @Override
  public RelationExhibitorMediaDAO relationExhibitorMediaDAO() {
    if (_relationExhibitorMediaDAO != null) {
      return _relationExhibitorMediaDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorMediaDAO == null) {
          _relationExhibitorMediaDAO = new RelationExhibitorMediaDAO_Impl(this);
        }
        return _relationExhibitorMediaDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationExhibitorTagDAO.
   */
  @Override
  public RelationExhibitorTagDAO relationExhibitorTagDAO() {
    if (_relationExhibitorTagDAO != null) {
      return _relationExhibitorTagDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorTagDAO == null) {
          _relationExhibitorTagDAO = new RelationExhibitorTagDAO_Impl(this);
        }
        return _relationExhibitorTagDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationProductCategoryDAO.
   */
  @Override
  public RelationProductCategoryDAO relationProductCategoryDAO() {
    if (_relationProductCategoryDAO != null) {
      return _relationProductCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationProductCategoryDAO == null) {
          _relationProductCategoryDAO = new RelationProductCategoryDAO_Impl(this);
        }
        return _relationProductCategoryDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationProductImageDAO.
   */
  @Override
  public RelationProductImageDAO relationProductImageDAO() {
    if (_relationProductImageDAO != null) {
      return _relationProductImageDAO;
    } else {
      synchronized(this) {
        if(_relationProductImageDAO == null) {
          _relationProductImageDAO = new RelationProductImageDAO_Impl(this);
        }
        return _relationProductImageDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationProductMediaDAO.
   */
  @Override
  public RelationProductMediaDAO relationProductMediaDAO() {
    if (_relationProductMediaDAO != null) {
      return _relationProductMediaDAO;
    } else {
      synchronized(this) {
        if(_relationProductMediaDAO == null) {
          _relationProductMediaDAO = new RelationProductMediaDAO_Impl(this);
        }
        return _relationProductMediaDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationRoundtableSpeakerDAO.
   */
  @Override
  public RelationRoundtableSpeakerDAO relationRoundtableSpeakerDAO() {
    if (_relationRoundtableSpeakerDAO != null) {
      return _relationRoundtableSpeakerDAO;
    } else {
      synchronized(this) {
        if(_relationRoundtableSpeakerDAO == null) {
          _relationRoundtableSpeakerDAO = new RelationRoundtableSpeakerDAO_Impl(this);
        }
        return _relationRoundtableSpeakerDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationSessionModeratorDAO.
   */
  @Override
  public RelationSessionModeratorDAO relationSessionModeratorDAO() {
    if (_relationSessionModeratorDAO != null) {
      return _relationSessionModeratorDAO;
    } else {
      synchronized(this) {
        if(_relationSessionModeratorDAO == null) {
          _relationSessionModeratorDAO = new RelationSessionModeratorDAO_Impl(this);
        }
        return _relationSessionModeratorDAO;
      }
    }
  }

  /**
   * The getter name puts Session before Sponsor, while the field and type are
   * RelationSponsorSessionDAO. Callers and searches must use the getter name as written.
   */
  @Override
  public RelationSponsorSessionDAO relationSessionSponsorDAO() {
    if (_relationSponsorSessionDAO != null) {
      return _relationSponsorSessionDAO;
    } else {
      synchronized(this) {
        if(_relationSponsorSessionDAO == null) {
          _relationSponsorSessionDAO = new RelationSponsorSessionDAO_Impl(this);
        }
        return _relationSponsorSessionDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RelationSpeakerSessionDAO.
   */
  @Override
  public RelationSpeakerSessionDAO relationSpeakerSessionDAO() {
    if (_relationSpeakerSessionDAO != null) {
      return _relationSpeakerSessionDAO;
    } else {
      synchronized(this) {
        if(_relationSpeakerSessionDAO == null) {
          _relationSpeakerSessionDAO = new RelationSpeakerSessionDAO_Impl(this);
        }
        return _relationSpeakerSessionDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single RoundTableDAO.
   */
  @Override
  public RoundTableDAO roundTableDAO() {
    if (_roundTableDAO != null) {
      return _roundTableDAO;
    } else {
      synchronized(this) {
        if(_roundTableDAO == null) {
          _roundTableDAO = new RoundTableDAO_Impl(this);
        }
        return _roundTableDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single SectorDAO.
   */
  @Override
  public SectorDAO sectorDAO() {
    if (_sectorDAO != null) {
      return _sectorDAO;
    } else {
      synchronized(this) {
        if(_sectorDAO == null) {
          _sectorDAO = new SectorDAO_Impl(this);
        }
        return _sectorDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single SessionCategoryDAO.
   */
  @Override
  public SessionCategoryDAO sessionCategoryDAO() {
    if (_sessionCategoryDAO != null) {
      return _sessionCategoryDAO;
    } else {
      synchronized(this) {
        if(_sessionCategoryDAO == null) {
          _sessionCategoryDAO = new SessionCategoryDAO_Impl(this);
        }
        return _sessionCategoryDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single SessionDAO.
   */
  @Override
  public SessionDAO sessionDAO() {
    if (_sessionDAO != null) {
      return _sessionDAO;
    } else {
      synchronized(this) {
        if(_sessionDAO == null) {
          _sessionDAO = new SessionDAO_Impl(this);
        }
        return _sessionDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single SessionVisibleDAO.
   */
  @Override
  public SessionVisibleDAO sessionVisibleDAO() {
    if (_sessionVisibleDAO != null) {
      return _sessionVisibleDAO;
    } else {
      synchronized(this) {
        if(_sessionVisibleDAO == null) {
          _sessionVisibleDAO = new SessionVisibleDAO_Impl(this);
        }
        return _sessionVisibleDAO;
      }
    }
  }

  /**
   * Same lazy pattern; returns the single SponsorDAO.
   */
  @Override
  public SponsorDAO sponsorDAO() {
    if (_sponsorDAO != null) {
      return _sponsorDAO;
    } else {
      synchronized(this) {
        if(_sponsorDAO == null) {
          _sponsorDAO = new SponsorDAO_Impl(this);
        }
        return _sponsorDAO;
      }
    }
  }
}
